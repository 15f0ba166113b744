// Stands in for the result box the consent SDK sends to its event listener.
package core;

public final class WrappedResult {
    public final Object value;

    public WrappedResult(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "WrappedResult(value=" + value + ")";
    }
}
