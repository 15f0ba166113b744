// Stand-in for androidx.core CallbackWithHandler's success runnable (hands the typeface to the font callback).
package callbacks;

import android.graphics.Typeface;

public class CallbackRunnable implements Runnable {
    public final Object callback;
    public final Typeface typeface;

    public CallbackRunnable(Object callback, Typeface typeface, int kind, boolean flag) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        if (callback instanceof FontResultCallback) {
            ((FontResultCallback) callback).onTypefaceRetrieved(typeface);
        }
    }

    // The font request callback of androidx.core (FontsContractCompat.FontRequestCallback).
    public interface FontResultCallback {
        void onTypefaceRetrieved(Typeface typeface);

        void onTypefaceRequestFailed(int reason);
    }
}
