// Stand-in for the consent SDK's holder of the banner host (an ld whose e_3 refers to the context).
package presenter;

public final class ContextHolder {
    public final Object contextRef;

    public ContextHolder(Object contextRef) {
        this.contextRef = contextRef;
    }
}
