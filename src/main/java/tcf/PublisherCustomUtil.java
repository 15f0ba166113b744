/*
 * Returns true only when "publisherCustom" is found at index 0 of str.
 */
package tcf;

import text.StringSearch;

public final class PublisherCustomUtil {
    public static boolean startsWithPublisherCustom(String str) {
        return StringSearch.indexOf(str, "publisherCustom", 0, 6) == 0;
    }
}
