// Stands in for kotlin.text.StringsKt under its R8 name: w0 = isBlank.
package H5;

import kotlin.text.StringsKt;

public final class n {
    public static boolean w0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
