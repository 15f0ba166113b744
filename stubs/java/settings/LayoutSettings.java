// Stand-in for the consent SDK's first-layer layout settings (the chosen layout).
package settings;

import U4.SelteNiaLayout;

public final class LayoutSettings {
    public final SelteNiaLayout layout;

    public LayoutSettings(SelteNiaLayout layout) {
        this.layout = layout;
    }
}
