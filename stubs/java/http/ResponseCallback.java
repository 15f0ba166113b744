// Stands in for the consent SDK's HTTP callback: gets the result or the error.
package http;

public interface ResponseCallback {
    void deliver(HttpResult result);

    void deliver(Throwable error);
}
