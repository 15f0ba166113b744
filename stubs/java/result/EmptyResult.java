// Stands in for kotlin.Unit under an invented name (the value a lambda with no result returns);
// kotlin.Unit is final, so this is a class of its own with one instance.
package result;

public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
