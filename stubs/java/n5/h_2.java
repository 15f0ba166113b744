// Stands in for kotlin.Result (the boxed result of a suspend call) under its R8 name.
package n5;

public final class h_2 {
    /**
     * The value is dropped here, unlike kotlin.Result, which holds it.
     */
    public h_2(Object value) {
    }
}
