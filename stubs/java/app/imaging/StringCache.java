// Stand-in for an image loader's shared string builder.
package app.imaging;

public final class StringCache {
    public static final StringBuilder builder = new StringBuilder();

    private StringCache() {
    }
}
