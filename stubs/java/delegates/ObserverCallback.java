// Stands in for a lifecycle observer callback: kind 7 tells its host that it was registered.
package delegates;

import listeners.ListenerHost;

public final class ObserverCallback implements Runnable {
    public final int kind;
    public final ListenerHost host;
    public boolean ran;

    public ObserverCallback(int kind, ListenerHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        ran = true;
    }
}
