// Stands in for the crash reporter's dependency-graph provider (obfuscated name L0.d_2): a value
// built on first use. e() builds it; d() returns it, building it once.
package L0;

public abstract class d_2 {
    private Object value;
    private boolean built;

    /** Builds the value. */
    public abstract Object e();

    /** The value, built by e() on the first call and the same on every later one. */
    public final synchronized Object d() {
        if (!built) {
            value = e();
            built = true;
        }
        return value;
    }
}
