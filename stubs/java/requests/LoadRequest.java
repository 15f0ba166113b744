// Stands in for the ads SDK's ad request: data is the request's parameters.
package requests;

public final class LoadRequest {
    public final Object data;

    public LoadRequest(final Object data) {
        this.data = data;
    }
}
