/*
 * Builds a fresh insertion-ordered map from each Base64URL character to its position, so "A" maps
 * to 0, "a" to 26, "0" to 52, "-" to 62 and "_" to 63. The shared instance is the initializer for
 * the lazy map in Base64UrlConstants.
 */
package tcf;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Lambda;

public final class Base64UrlAlphabetMap extends Lambda<Object> implements Function0<Object> {
    public static final Base64UrlAlphabetMap instance = new Base64UrlAlphabetMap(0);

    public Base64UrlAlphabetMap(int arity) {
        super(arity);
    }

    // maps each Base64URL character to its 6-bit value
    @Override
    public final Object invoke() {
        Map linkedHashMap = new LinkedHashMap();
        int index = 0;
        int value = 0;
        // index and value rise together, so the loop runs once for each of the 64 characters and
        // stops before charAt would go out of range.
        while (true) {
            if (index >= 64) {
                break;
            }

            Integer code = Integer.valueOf(value);
            String symbol = String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".charAt(value));
            linkedHashMap.put(symbol, code);
            value++;
            index++;
        }
        return linkedHashMap;
    }
}
