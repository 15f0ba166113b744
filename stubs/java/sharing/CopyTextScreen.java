// Stands in for the consent SDK UI's copyable text: the text, the context to reach the clipboard
// from, and where its clipboard label comes from.
package sharing;

import android.content.Context;

public final class CopyTextScreen {
    public final Context context;
    public final String text;
    public final LabelSource labelSource;

    public CopyTextScreen(final Context context, final String text, final LabelSource labelSource) {
        this.context = context;
        this.text = text;
        this.labelSource = labelSource;
    }

    /** Holds the label (a state.ValueHolder of a String). */
    public static final class LabelSource {
        public final Object holder;

        public LabelSource(final Object holder) {
            this.holder = holder;
        }
    }
}
