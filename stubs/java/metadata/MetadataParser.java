// Stands in for an obfuscated androidx class (renamed metadata.MetadataParser) that R8 merged:
// here the base of the window insets controllers (androidx.core's WindowInsetsControllerCompat
// implementation), whose subclasses are the insets.*InsetsController classes.
package metadata;

public abstract class MetadataParser {
    /** Sets the system bars to come back on a swipe and hide again by themselves. */
    public abstract void prepare();

    /** Hides the system bars (status and navigation). */
    public abstract void enterFullscreen();

    /** Shows the system bars of the given types (1: status bars, 2: navigation bars). */
    public abstract void exitFullscreen(int types);

    /**
     * Consent SDK role (app.consent.FetchCookieInfo): throws when called on the main thread, since
     * a blocking request must not run there.
     */
    public static void checkThread() {
        if (android.os.Looper.myLooper() != null && android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("This request must not run on the main thread");
        }
    }

    /**
     * emoji2 role (app.task.DispatchRunnable 11, MetadataListReader.read): finds the emoji
     * metadata ("Emji" entry of the font's "meta" table) in a mapped font file.
     */
    public static java.nio.ByteBuffer parse(java.nio.MappedByteBuffer font) throws java.io.IOException {
        java.nio.ByteBuffer buf = font.duplicate().order(java.nio.ByteOrder.BIG_ENDIAN);
        int numTables = buf.getShort(4) & 0xffff;
        for (int i = 0; i < numTables; i++) {
            int record = 12 + 16 * i;
            if (buf.getInt(record) == 0x6d657461) { // "meta"
                int meta = buf.getInt(record + 8);
                int dataMaps = buf.getInt(meta + 12);
                for (int j = 0; j < dataMaps; j++) {
                    int map = meta + 16 + 12 * j;
                    if (buf.getInt(map) == 0x456d6a69) { // "Emji"
                        int offset = meta + buf.getInt(map + 4);
                        int length = buf.getInt(map + 8);
                        buf.position(offset);
                        buf.limit(offset + length);
                        // Returns the raw metadata slice, whereas emoji2's MetadataListReader.read
                        // parses it into a MetadataList.
                        return buf.slice();
                    }
                }
            }
        }
        throw new java.io.IOException("Cannot read metadata.");
    }

    /** Consent SDK role (storage migrations): JsonElementKt.getJsonPrimitive. */
    public static kotlinx.serialization.json.JsonPrimitive asPrimitive(kotlinx.serialization.json.JsonElement element) {
        return kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(element);
    }
}
