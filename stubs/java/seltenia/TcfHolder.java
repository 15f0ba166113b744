// Stands in for the consent SDK's TCF item settings as a card reads them (id, title, toggle, dependant toggles).
package seltenia;

import java.util.List;

public class TcfHolder {
    public final String id;
    public final String title;
    public final SelteNiaSwitchSettings toggles;
    public final List dependantSwitchSettings;

    public TcfHolder(String id, String title, SelteNiaSwitchSettings toggles, List dependantSwitchSettings) {
        this.id = id;
        this.title = title;
        this.toggles = toggles;
        this.dependantSwitchSettings = dependantSwitchSettings;
    }
}
