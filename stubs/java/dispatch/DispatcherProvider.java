// Stands in for the consent SDK's dispatcher provider: the main and background dispatchers;
// launch starts a coroutine block (a Kotlin (scope, continuation) function) in the background.
package dispatch;

import kotlin.jvm.functions.Function2;

import threading.ThreadDispatcher;

public class DispatcherProvider {
    public final ThreadDispatcher background;

    public DispatcherProvider(ThreadDispatcher main, ThreadDispatcher background) {
        this.background = background;
    }

    public void launch(final Function2 block) {
        background.execute(() -> block.invoke(null, null));
    }
}
