// Stands in for the consent SDK's dispatcher: posts callbacks to the main thread and launches
// coroutine bodies on a background scope.
package dispatch;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class Dispatcher {
    // One job at a time: the SDK's jobs read, change and write back stored state (the consents buffer).
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault().limitedParallelism(1, null)));
    private Handler mainHandler;

    /** mask is the default-argument mask of the SDK's constructor: every argument keeps its default. */
    public Dispatcher(final int mask) {
    }

    /** Runs the block on the main thread. */
    public void dispatch(final Function0 block) {
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(block::invoke);
    }

    /** Starts a coroutine body (a suspend lambda taking the scope) on the background scope. */
    public Job launch(final Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Starts a coroutine body on the background scope; the handle reports its result or failure. */
    public tasks.TaskHandle execute(final Function2 block) {
        return new tasks.TaskHandle(BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
    }
}
