package app.consent2;

import events.EventSlot;

/**
 * Two separate event slots: consent-updated payloads (io) and mediation results (default).
 */
public abstract class Defaults {
    public static final EventSlot defaultDispatcher = new EventSlot();
    public static final EventSlot ioDispatcher = new EventSlot();
}
