package app.consent2;

import dispatch.Dispatcher;

/**
 * Two separate dispatcher instances built with the same argument.
 */
public abstract class Defaults {
    public static final Dispatcher defaultDispatcher = new Dispatcher(7);
    public static final Dispatcher ioDispatcher = new Dispatcher(7);
}
