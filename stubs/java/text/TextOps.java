// Stand-in for kotlin.text.StringsKt.isBlank under an invented name.
package text;

import kotlin.text.StringsKt;

public final class TextOps {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
