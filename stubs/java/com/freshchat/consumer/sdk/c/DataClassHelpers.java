// Stand-in for Kotlin's data-class helpers as R8 merged them: appendAndClose appends a value and a
// closing character and returns the text, foldHash folds a value's hash into a running data-class
// hash. concat joins two strings.
package com.freshchat.consumer.sdk.c;

public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static int foldHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Same as foldHash for a required String value, as data classes fold their non-null String fields. */
    public static int foldStringHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Joins prefix, first, middle and second: join("from ", 3, 5, " to ") gives "from 3 to 5". */
    public static String join(String prefix, int first, int second, String middle) {
        return prefix + first + middle + second;
    }
}
