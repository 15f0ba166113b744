// Stands in for the Kotlin string helper that turns a stored variant value into its enum constant
// name (upper case, locale-independent).
package textutil;

import java.util.Locale;

public final class Strings {
    public static String convert(String value) {
        return value.trim().toUpperCase(Locale.ROOT);
    }
}
