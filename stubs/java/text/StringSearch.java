// Stands in for kotlin.text.StringsKt.indexOf$default(CharSequence, String, int, boolean, int, Object) under an invented name.
package text;

public final class StringSearch {
    /** Index of {@code needle} in {@code text} from {@code startIndex}, case-sensitive; -1 if absent. The mask marks defaulted arguments. */
    public static int indexOf(CharSequence text, String needle, int startIndex, int mask) {
        // The mask is ignored here, unlike Kotlin, which applies masked defaults.
        return text.toString().indexOf(needle, Math.max(startIndex, 0));
    }
}
