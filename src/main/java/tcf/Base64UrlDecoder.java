/*
 * Turns a Base64URL string into a string of binary digits, six per input character, by looking
 * each character up in the shared lazy alphabet map. For example, "g_" gives the values 32 and 63,
 * so the result is "100000111111". An empty string yields an empty result. A character outside the
 * alphabet ends decoding with a DecodeException.
 */
package tcf;

import kotlin.text.CharsKt;

import errors.DecodeException;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import text.Strings;

public final class Base64UrlDecoder {
    public static String toBitString(String str) throws DecodeException {
        String result;

        Intrinsics.checkNotNullParameter(str, "str");
        try {
            result = "";

            int index = 0;
            int length = str.length();
            StringBuilder builder = new StringBuilder();
            builder.append(result);
            // appends each character's value as a 6-digit binary string
            while (index < length) {
                Map alphabet = (Map) Base64UrlConstants.lazyAlphabet.getValue();


                Integer value = (Integer) alphabet.get(String.valueOf(str.charAt(index)));
                if (value != null) {
                    int intValue = value;

                    CharsKt.checkRadix(2);
                    String bits = Integer.toString(intValue, 2);
                    Intrinsics.checkNotNullExpressionValue(bits, "toString(...)");
                    // Strings.padding supplies as many leading characters as 6 minus the digit
                    // count, so a small value such as 1 still takes six places.
                    result = Strings.padding(6 - bits.length()) + bits;
                    builder.append(result);

                    ++index;

                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Invalid value on index ");
                    sb.append(index);

                    throw new DecodeException(sb.toString(), 5);
                }
            }
            result = builder.toString();
            return result;
        } catch (Exception unused) {
            // Any Exception raised in the try block is rethrown as this generic DecodeException.
            throw new DecodeException("Invalid encoded Base64URL string", false, 5);
        }
    }
}
