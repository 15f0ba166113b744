// Stand-in for emoji2's SpannableBuilder (an editable that knows the DynamicLayout change-watcher class).
package androidx.emoji2.text;

import android.text.SpannableStringBuilder;

public class SpannableBuilder extends SpannableStringBuilder {
    public final Class watcherClass;

    public SpannableBuilder(Class watcherClass, CharSequence text) {
        super(text);
        // Only stores the class; emoji2's builder also wraps spans of this class when they are
        // set.
        this.watcherClass = watcherClass;
    }
}
