// Stands in for the ads SDK's background load task: it runs the same load as the foreground path.
package runnables;

import android.content.Context;

import callbacks.LoadCallback;
import com.google.android.gms.internal.ads.Zb;
import requests.LoadRequest;

public final class LoadRunnable implements Runnable {
    private final Context context;
    private final LoadRequest request;
    private final LoadCallback callback;
    private final int format;

    /** format is the ad format code; fromBackground says the load was moved off the caller's thread. */
    public LoadRunnable(final Context context, final LoadRequest request, final LoadCallback callback, final int format, final boolean fromBackground) {
        this.context = context;
        this.request = request;
        this.callback = callback;
        this.format = format;
    }

    @Override
    public void run() {
        new Zb(context, format, request.data).l(callback);
    }
}
