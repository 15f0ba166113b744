// Stand-in for the consent SDK's second-layer switch model: one switch of a card (a service, a
// category, a TCF purpose or vendor and its legitimate interest), shared by every card that shows
// the same id, so that they all show the user's current choice.
package secondlayer;

public final class ServiceToggle {
    public final String id;
    public String label;
    public final boolean disabled;
    public boolean on;

    public ServiceToggle(String id, String label, boolean disabled, boolean on) {
        this.id = id;
        this.label = label;
        this.disabled = disabled;
        this.on = on;
    }
}
