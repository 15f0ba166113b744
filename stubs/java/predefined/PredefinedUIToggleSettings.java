// Stands in for the consent SDK's predefined-UI toggle (locked flag and on state).
package predefined;

import seltenia.SelteNiaSwitchSettings;

public final class PredefinedUIToggleSettings extends SelteNiaSwitchSettings {
    public PredefinedUIToggleSettings(boolean disabled, boolean on) {
        super(disabled, on);
    }
}
