// Stands in for the consent SDK's predefined-UI toggle settings (disabled flag and on state).
package seltenia;

import java.util.Objects;

public class SelteNiaSwitchSettings {
    /** The toggle cannot be changed (essential entries). */
    public final boolean disabled;
    /** The toggle's on state. */
    public final boolean showLabels;

    public SelteNiaSwitchSettings(boolean disabled, boolean showLabels) {
        this.disabled = disabled;
        this.showLabels = showLabels;
    }

    /** A service's toggle: locked when essential, on when it has consent. */
    public SelteNiaSwitchSettings(SelteNiaService service) {
        this(service.isEssential, service.consent.status);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelteNiaSwitchSettings && ((SelteNiaSwitchSettings) other).disabled == disabled
                && ((SelteNiaSwitchSettings) other).showLabels == showLabels;
    }

    @Override
    public int hashCode() {
        return Objects.hash(disabled, showLabels);
    }

    @Override
    public String toString() {
        return "SwitchSettings(disabled=" + disabled + ", on=" + showLabels + ')';
    }
}
