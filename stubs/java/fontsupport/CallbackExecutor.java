// Stand-in for androidx.core CallbackWithHandler's executor (runs callbacks on a handler).
package fontsupport;

import android.os.Handler;
import android.os.Looper;

public class CallbackExecutor {
    public final Handler handler;

    public CallbackExecutor(Looper looper) {
        this.handler = new Handler(looper);
    }

    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
