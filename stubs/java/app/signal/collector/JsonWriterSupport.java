// Stands in for the ads SDK's request-log support singleton.
package app.signal.collector;

public final class JsonWriterSupport {
    public static final JsonWriterSupport instance = new JsonWriterSupport();

    private JsonWriterSupport() {
    }
}
