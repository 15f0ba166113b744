// Stands in for the keys of a deferred result dispatcher.
package results;

public enum ResultKey {
    DEFERRED
}
