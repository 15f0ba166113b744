// Stands in for the consent SDK's static entry point under a second invented name (the twin of
// consentsdk.FontFileReader): the same singleton.
package fontfiles;

import app.consent2.ConsentSdk;

public final class FontFileReader {
    private FontFileReader() {
    }

    public static ConsentSdk getInstance() {
        return consentsdk.FontFileReader.getInstance();
    }

    /**
     * emoji2 role (app.task.DispatchRunnable 11, TypefaceCompatUtil.mmap): maps a font file
     * read-only, or null when it cannot be opened.
     */
    public static java.nio.MappedByteBuffer mapFile(android.content.Context context, android.net.Uri uri) {
        // No cancellation signal reaches openFileDescriptor here, unlike androidx
        // TypefaceCompatUtil.mmap, which takes one.
        try (android.os.ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (pfd == null) {
                return null;
            }
            try (java.io.FileInputStream in = new java.io.FileInputStream(pfd.getFileDescriptor())) {
                java.nio.channels.FileChannel channel = in.getChannel();
                return channel.map(java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (java.io.IOException | RuntimeException e) {
            return null;
        }
    }
}
