// Stands in for the ads SDK's ad request: data is the request's parameters.
package requests;

public final class LoadRequest {
    public Object data;
}
