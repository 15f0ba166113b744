// Stands in for the consent SDK's API requester: HTTP GETs through the network connector.
package network;

import connection.NetworkConnector;

import errors.FetchException;

import java.io.IOException;
import java.util.Map;

public final class ApiRequester {
    public final Client client;

    public ApiRequester(final int timeoutMillis) {
        this.client = new Client(timeoutMillis);
    }

    public static final class Client {
        private final NetworkConnector connector;

        Client(final int timeoutMillis) {
            this.connector = new NetworkConnector(timeoutMillis, null);
        }

        /** GETs url with the headers and returns the body; an I/O failure or an HTTP error throws. */
        public String get(final String url, final Map<String, String> headers) throws FetchException {
            try {
                return connector.get(url, headers);
            } catch (IOException e) {
                throw new FetchException("GET " + url + " failed", e);
            }
        }
    }
}
