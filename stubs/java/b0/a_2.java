// Stands in for R8-outlined StringBuilder helpers: q starts a builder with a, b, c; n appends two
// strings and returns the text.
package b0;

public final class a_2 {
    private a_2() {
    }

    public static StringBuilder q(String first, Object second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String n(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
