// Stand-in for the transport runtime of the event-logging SDK that the billing library uses (renamed
// into invented packages); work run inside a store transaction.
package sync;

public interface CriticalSection {
    Object execute();
}
