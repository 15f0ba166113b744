// Stands in for kotlin.Triple under its R8 name (fields a, b, c).
package i1;

/**
 * Equality here is object identity, unlike kotlin.Triple, whose data-class equals compares the
 * three components.
 */
public final class c_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public c_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
