// Stands in for the consent SDK's HTTP response reader: the body of an open connection, read
// through HttpConnector (a failed status or I/O error is thrown).
package app.network;

import http.HttpResponse;
import http.HttpResult;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;

public final class ResponseParser {
    private ResponseParser() {
    }

    public static HttpResult parse(HttpURLConnection connection) {
        try {
            HttpResponse response = HttpConnector.readResponse(connection);
            return new HttpResult(response.body);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
