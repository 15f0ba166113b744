/*
 * Holds the character-to-value map, built by Base64UrlAlphabetMap on the first getValue and reused
 * after that.
 */
package tcf;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class Base64UrlConstants {
    public static final Base64UrlDecoder Companion = new Base64UrlDecoder();
    public static final Lazy lazyAlphabet = LazyKt.lazy(Base64UrlAlphabetMap.instance);
}
