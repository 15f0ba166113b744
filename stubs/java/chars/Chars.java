// Stands in for kotlin.text.CharsKt (checkRadix) under an invented name.
package chars;

public final class Chars {
    private Chars() {
    }

    /** Throws like Kotlin's checkRadix when the radix is outside 2..36. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
