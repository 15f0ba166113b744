// Stands in for kotlin.text.StringsKt helpers (isBlank, replace, startsWith, padStart's padding) under an invented name.
package text;

public final class Strings {
    public static boolean isBlank(CharSequence value) {
        for (int i = 0; i < value.length(); i++) {
            // Kotlin's isBlank also treats a no-break space as blank; this check does not.
            if (!Character.isWhitespace(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The '0' characters that pad a binary number in front to its full width; none for n <= 0. */
    public static String padding(int n) {
        return n <= 0 ? "" : "0".repeat(n);
    }

    public static String replace(String value, String oldValue, String newValue) {
        return value.replace(oldValue, newValue);
    }

    public static boolean startsWith(String value, String prefix) {
        return value.startsWith(prefix);
    }
}
