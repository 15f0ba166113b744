// Stands in for Kotlin's data-class toString helper (append the last value and the closing character).
package b0;

public final class LogFormatter {
    private LogFormatter() {
    }

    public static String appendClosing(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
