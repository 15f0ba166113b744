// Stands in for the consent SDK's API requester: plain HTTP GETs over HttpURLConnection.
package network;

import errors.FetchException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class ApiRequester {
    public final Client client;

    public ApiRequester(final int timeoutMillis) {
        this.client = new Client(timeoutMillis);
    }

    public static final class Client {
        private final int timeoutMillis;

        Client(final int timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
        }

        /** GETs url with the headers and returns the body; an I/O failure or a non-2xx status throws. */
        public String get(final String url, final Map<String, String> headers) throws FetchException {
            try {
                final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(timeoutMillis);
                connection.setReadTimeout(timeoutMillis);
                connection.setRequestMethod("GET");
                for (final Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                try {
                    final int status = connection.getResponseCode();
                    if (status < 200 || status > 299) {
                        throw new FetchException("GET " + url + " failed with status " + status, null);
                    }
                    try (InputStream in = connection.getInputStream()) {
                        final ByteArrayOutputStream out = new ByteArrayOutputStream();
                        final byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                        return new String(out.toByteArray(), StandardCharsets.UTF_8);
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                throw new FetchException("GET " + url + " failed", e);
            }
        }
    }
}
