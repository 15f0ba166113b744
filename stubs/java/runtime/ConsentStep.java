// Stands in for kotlin.NoWhenBranchMatchedException as the consent SDK's layer builder throws it.
package runtime;

public final class ConsentStep extends RuntimeException {
    public ConsentStep() {
        super();
    }
}
