// Stand-in for Kotlin's string-concatenation helper and a checked cast to DSL-JSON's Configuration.
package util;

import json.ConverterConfiguration;

public final class LogFormatter {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static ConverterConfiguration failCast(Object value) {
        return (ConverterConfiguration) value;
    }
}
