// Stand-in for the transport runtime of the event-logging SDK that the billing library uses (renamed
// into invented packages); told when a scheduled upload is done.
package signal;

public interface SignalListener {
    void onSignal();
}
