// Stand-in for the transport runtime of the event-logging SDK that the billing library uses (renamed
// into invented packages); a pending operation that is marked complete once.
package effects;

import java.util.concurrent.CountDownLatch;

public final class Operation {
    public final CountDownLatch done = new CountDownLatch(1);

    public void complete() {
        done.countDown();
    }
}
