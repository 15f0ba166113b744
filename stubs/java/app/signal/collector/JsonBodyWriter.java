// Stands in for the ads SDK's writer of a request body into the request log.
package app.signal.collector;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonBodyWriter {
    void writeBody(JsonWriter writer) throws IOException;
}
