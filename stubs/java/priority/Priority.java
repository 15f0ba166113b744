// Stand-in for the transport runtime of the event-logging SDK that the billing library uses (renamed
// into invented packages); priority of a transport context.
package priority;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
