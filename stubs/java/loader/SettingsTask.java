// Stand-in for the consent SDK's task that turns loaded UI settings into the banner input and hands
// it on.
package loader;

import app.consent2.ConsentSdk;
import data.UiData;
import extras.UiExtras;
import holder.DataHolder;
import kotlin.jvm.functions.Function1;
import settings.SettingsRequest;
import settings.UiSettings;
import ui.UiHolder;

public final class SettingsTask implements Runnable {
    public final Function1 onResult;
    public final SettingsLoader loader;
    public final UiSettings settings;

    public SettingsTask(Function1 onResult, SettingsRequest request, SettingsLoader loader, UiSettings settings) {
        this.onResult = onResult;
        this.loader = loader;
        this.settings = settings;
    }

    @Override
    public void run() {
        ConsentSdk sdk = this.loader.sdk;
        DataHolder consentData = new DataHolder(sdk, sdk.container.controllerId());
        UiData data = new UiData(this.settings, sdk.getData().settings.settingsId);
        this.onResult.invoke(new UiHolder(data, consentData, new UiExtras(0)));
    }
}
