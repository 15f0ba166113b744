// Stands in for Google Play services' parcel helper: the class loader parcel reads use.
package binder;

public final class ParcelCodec {
    public static final ClassLoader marker = ParcelCodec.class.getClassLoader();

    private ParcelCodec() {
    }
}
