// Stands in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader:
// a context, the font request, the lock d and the callback h; d() fetches the font, b() cleans up.
package androidx.emoji2.text;

import android.content.Context;

import emojiload.EmojiLoadCallback;
import fontfetch.FontFetchResult;
import fontrequest.FontRequestConfig;

public final class FontRequestMetadataLoader {
    public Context a;
    public final FontRequestConfig c;
    public final Object d = new Object();
    public EmojiLoadCallback h;

    public FontRequestMetadataLoader(Context context, FontRequestConfig request, EmojiLoadCallback callback) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.c = request;
        this.h = callback;
    }

    // Result code 1 (font not found) when the request names no font.
    public FontFetchResult d() {
        // Unlike the androidx loader, no font provider is asked; the result only reflects whether
        // the request has a fontUri.
        if (c == null || c.fontUri == null) {
            return new FontFetchResult(1, null);
        }
        return new FontFetchResult(0, c.fontUri);
    }

    // Drops the callback once loading has finished.
    public void b() {
        synchronized (d) {
            h = null;
        }
    }
}
