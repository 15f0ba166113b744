// Stands in for androidx.core's FontRequest; with no font provider on this host it names the
// font file the request resolves to.
package fontrequest;

import android.net.Uri;

public final class FontRequestConfig {
    public final Uri fontUri;

    /**
     * The query is dropped here; androidx FontRequest keeps it for getQuery.
     */
    public FontRequestConfig(String query, Uri fontUri) {
        this.fontUri = fontUri;
    }
}
