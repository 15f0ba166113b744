// Stand-in for the transport runtime of the event-logging SDK that the billing library uses (renamed
// into invented packages); why stored events were dropped.
package logging;

public enum DropReason {
    /**
     * Only one reason here, whereas the runtime's real enum lists several drop reasons.
     */
    INVALID_PAYLOD
}
