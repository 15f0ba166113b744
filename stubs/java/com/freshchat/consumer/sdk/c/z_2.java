// Stand-in for Kotlin's data-class helpers as R8 merged them: m appends a value and a closing
// character and returns the text, h folds a value's hash into a running data-class hash.
// l joins two strings.
package com.freshchat.consumer.sdk.c;

public final class z_2 {
    private z_2() {
    }

    public static String m(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static int h(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Same as h for a required String value, as data classes fold their non-null String fields. */
    public static int g(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String l(String first, String second) {
        return first + second;
    }

    /** Joins prefix, first, middle and second: k("from ", 3, 5, " to ") gives "from 3 to 5". */
    public static String k(String prefix, int first, int second, String middle) {
        return prefix + first + middle + second;
    }
}
