// Stands in for the consent SDK's button labels of the TCF layers.
package predefined;

public final class PredefinedUIButtonLabels {
    public final String acceptAll;
    public final String denyAll;
    public final String manageSettings;
    public final String save;

    public PredefinedUIButtonLabels(String acceptAll, String denyAll, String manageSettings, int mask, String save) {
        this.acceptAll = acceptAll;
        this.denyAll = denyAll;
        this.manageSettings = manageSettings;
        this.save = save;
    }
}
