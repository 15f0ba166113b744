// Stand-in for the transport runtime of the event-logging SDK that the billing library uses (renamed
// into invented packages); a function applied to the event store's database.
package eventstore;

public interface DatabaseFunction {
    Object apply(Object database);
}
