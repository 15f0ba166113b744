// Stand-in for androidx.core ContextCompat.getDrawable under an invented name.
package assets;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class FontFileReader {
    private FontFileReader() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
