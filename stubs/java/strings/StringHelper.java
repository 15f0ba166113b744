// Stands in for an R8-outlined Kotlin string helper under an invented name: appends a value and a
// closing character and returns the text (the tail of a data class's toString).
package strings;

public final class StringHelper {
    public static String appendAndClose(StringBuilder builder, String value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
