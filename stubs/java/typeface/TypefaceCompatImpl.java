// Stands in for androidx.core's TypefaceCompat implementation: builds a typeface from the fetched
// font file.
package typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import fontfetch.FontFetchResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike androidx, which picks the font whose weight and italic best match the requested style,
 * this stub takes the first font with result code 0 that opens, and gives null if none does.
 */
public class TypefaceCompatImpl {
    public static final TypefaceCompatImpl impl = new TypefaceCompatImpl();

    // The first font that opens, or null.
    public Typeface createTypeface(Context context, FontFetchResult[] fonts, int style) {
        for (FontFetchResult font : fonts) {
            if (font.resultCode != 0 || font.uri == null) {
                continue;
            }
            File tmp = null;
            try {
                if ("file".equals(font.uri.getScheme())) {
                    return Typeface.create(Typeface.createFromFile(font.uri.getPath()), style);
                }
                tmp = File.createTempFile(".font", null, context.getCacheDir());
                try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(font.uri, "r");
                     InputStream in = new FileInputStream(pfd.getFileDescriptor());
                     OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
                return Typeface.create(Typeface.createFromFile(tmp), style);
            } catch (IOException | RuntimeException e) {
                // try the next font
            } finally {
                if (tmp != null) {
                    tmp.delete();
                }
            }
        }
        return null;
    }
}
