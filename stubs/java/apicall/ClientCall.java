// Stands in for Google Play services' RemoteCall: runs a call against a connected client and
// completes the given task completion source.
package apicall;

public interface ClientCall {
    void accept(Object client, Object source);
}
