// Stand-in for emoji2's obfuscated SpannableBuilder (an editable that knows the DynamicLayout change-watcher class).
package androidx.emoji2.text;

import android.text.SpannableStringBuilder;

public class u_2 extends SpannableStringBuilder {
    public final Class watcherClass;

    public u_2(Class watcherClass, CharSequence text) {
        super(text);
        this.watcherClass = watcherClass;
    }
}
