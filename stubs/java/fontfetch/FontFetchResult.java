// Stands in for androidx.core's FontsContractCompat.FontInfo: a fetched font's uri and result
// code (0 ok).
package fontfetch;

import android.net.Uri;

public final class FontFetchResult {
    public final int resultCode;
    public final Uri uri;

    public FontFetchResult(int resultCode, Uri uri) {
        this.resultCode = resultCode;
        this.uri = uri;
    }
}
