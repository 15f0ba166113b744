// Stand-in for okhttp3.Request (headers and the lazily parsed cache control).
package http;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequest {
    public final Map<String, String> headers;
    public CachePolicy cachedCacheControl;

    public HttpRequest(Map<String, String> headers) {
        this.headers = headers != null ? headers : new LinkedHashMap<String, String>();
    }
}
