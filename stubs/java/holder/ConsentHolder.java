// Stands in for kotlin.Triple as the consent SDK's layer code uses it (first, second, third).
package holder;

/**
 * Equality here is object identity, unlike kotlin.Triple, whose data-class equals compares the
 * three components.
 */
public final class ConsentHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public ConsentHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ConsentHolder(Object first, Object second, Object third, int mask) {
        this(first, second, third);
    }
}
