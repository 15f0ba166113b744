// Stands in for the consent SDK's HTTP connector: opens a connection with the request headers and
// reads the whole response.
package app.network;

import http.HttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HttpConnector {
    public final int timeoutMillis;

    public HttpConnector(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public HttpURLConnection open(String url, Map headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);
        for (Object o : headers.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            connection.setRequestProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return connection;
    }

    /** Reads the status, headers and body (the error body for a failed status); disconnects. */
    public static HttpResponse readResponse(HttpURLConnection connection) throws IOException {
        try {
            int code = connection.getResponseCode();
            LinkedHashMap<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : connection.getHeaderFields().entrySet()) {
                if (e.getKey() != null && !e.getValue().isEmpty()) {
                    headers.put(e.getKey(), e.getValue().get(0));
                }
            }
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = stream.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            HttpResponse response = new HttpResponse(code, headers);
            response.body = new String(out.toByteArray(), StandardCharsets.UTF_8);
            if (code >= 400) {
                throw new IOException("HTTP " + code + " for " + connection.getURL());
            }
            return response;
        } finally {
            connection.disconnect();
        }
    }
}
