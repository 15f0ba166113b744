// Stand-in for androidx.core CallbackWithHandler's failure runnable (hands the failure code to the font callback).
package failures;

import callbacks.CallbackRunnable;

public class FailureRunnable implements Runnable {
    public final int code;
    public final Object callback;

    public FailureRunnable(int code, int kind, Object callback) {
        this.code = code;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback instanceof CallbackRunnable.FontResultCallback) {
            ((CallbackRunnable.FontResultCallback) callback).onTypefaceRequestFailed(code);
        }
    }
}
