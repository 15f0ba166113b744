// Stands in for a lifecycle observer callback (its caller passes kind 7): running it marks it as run.
package delegates;

import listeners.ListenerHost;

public final class ObserverCallback implements Runnable {
    public boolean ran;

    public ObserverCallback(int kind, ListenerHost host) {
    }

    @Override
    public void run() {
        ran = true;
    }
}
