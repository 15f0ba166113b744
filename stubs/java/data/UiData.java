// Stand-in for the consent SDK's banner data: the UI settings and the settings id.
package data;

import settings.UiSettings;

public final class UiData {
    public final UiSettings settings;
    public final String id;

    public UiData(UiSettings settings, String id) {
        this.settings = settings;
        this.id = id;
    }
}
