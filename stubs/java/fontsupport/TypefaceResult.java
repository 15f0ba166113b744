// Stand-in for androidx.core FontRequestWorker.TypefaceResult (result code and typeface).
package fontsupport;

import android.graphics.Typeface;

public class TypefaceResult {
    public final int result;
    public final Typeface typeface;

    public TypefaceResult(int result, Typeface typeface) {
        this.result = result;
        this.typeface = typeface;
    }
}
