// Stands in for androidx.core's ContentInfoCompat: wraps its per-API implementation (a TaggedHolder
// around a platform ContentInfo on API 31+).
package viewcompat;

import app.support.TaggedHolder;

public final class ContentInfoWrapper {
    /**
     * Discards the wrapped implementation, unlike androidx's ContentInfoCompat, which keeps it.
     */
    public ContentInfoWrapper(final TaggedHolder compat) {
    }
}
