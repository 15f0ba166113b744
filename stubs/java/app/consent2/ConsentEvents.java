// Stands in for the consent SDK's public event channel (results sent to its listener).
package app.consent2;

import events.EventSlot;

public final class ConsentEvents {
    public static final EventSlot listener = new EventSlot();

    private ConsentEvents() {
    }
}
