// Stands in for a consent SDK holder of one boolean flag.
package attributes;

public final class FlagHolder {
    public boolean flag;
}
