// Stands in for the crash reporter's dependency-graph provider: a value
// built on first use. build() builds it; get() returns it, building it once.
package L0;

public abstract class Provider {
    private Object value;
    private boolean built;

    /** Builds the value. */
    public abstract Object build();

    /** The value, built by build() on the first call and the same on every later one. */
    public final synchronized Object get() {
        if (!built) {
            value = build();
            built = true;
        }
        return value;
    }
}
