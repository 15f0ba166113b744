// Stands in for the consent SDK's TC model flag that publisher restrictions are in force.
package gvl;

public final class ConsentOptions {
    public boolean restrictionsEnabled;

    public ConsentOptions(boolean restrictionsEnabled) {
        this.restrictionsEnabled = restrictionsEnabled;
    }
}
