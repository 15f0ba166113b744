// Stands in for kotlin.text.StringsKt.trim(CharSequence) under an invented name.
package text;

public final class Trimming {
    public static CharSequence trim(CharSequence value) {
        int start = 0;
        int end = value.length() - 1;
        // No-break spaces stay here; Kotlin trims them.
        while (start <= end && Character.isWhitespace(value.charAt(start))) {
            start++;
        }
        while (end >= start && Character.isWhitespace(value.charAt(end))) {
            end--;
        }
        return value.subSequence(start, end + 1);
    }
}
