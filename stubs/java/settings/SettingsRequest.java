// Stand-in for the consent SDK's banner settings request: the first-layer layout asked for (null:
// the one the CMP settings choose).
package settings;

import U4.SelteNiaLayout;

public final class SettingsRequest {
    public final SelteNiaLayout layout;

    public SettingsRequest(SelteNiaLayout layout) {
        this.layout = layout;
    }
}
