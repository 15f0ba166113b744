// Stands in for R8-outlined StringBuilder helpers: start begins a builder with three parts; finish
// appends two strings and returns the text.
package b0;

public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder start(String first, Object second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String finish(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
