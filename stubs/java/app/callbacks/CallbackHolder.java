// Stands in for the consent SDK's holder of a pending callback (a field bag around one callback).
package app.callbacks;

public final class CallbackHolder {
    public final Object callback;

    public CallbackHolder(final Object callback) {
        this.callback = callback;
    }
}
