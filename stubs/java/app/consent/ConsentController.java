// Stands in for the consent SDK's controller as CallbackLambda 17 uses it: its executors, whose
// main thread runs posted work (a Kotlin () -> Unit).
package app.consent;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public class ConsentController {
    public final Executors executors = new Executors();

    public static final class Executors {
        private final MainThread main = new MainThread();

        public MainThread mainThread() {
            return main;
        }
    }

    public static final class MainThread {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void post(Function0 work) {
            handler.post(work::invoke);
        }
    }
}
