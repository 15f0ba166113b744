// Stand-in for the consent SDK's banner settings loader: makes the UI settings (the layout asked
// for, else the one the CMP settings choose; the first-layer texts and button labels of the layer
// model, built anew from the settings and decisions in force); queue is the thread the banner is
// built on.
package loader;

import android.os.Handler;

import com.google.android.gms.internal.ads.ld;

import java.util.LinkedHashMap;
import java.util.Map;

import U4.SelteNiaLayout;
import app.consent2.ButtonType;
import app.consent2.ConsentSdk;
import holder.DataHolder;
import predefined.ConsentLayerResult;
import predefined.PredefinedUIButtonLabels;
import kotlin.jvm.functions.Function1;
import settings.FirstLayerContent;
import settings.FirstLayerStyle;
import settings.LayoutSettings;
import settings.SettingsRequest;
import settings.UiSettings;

public final class SettingsLoader {
    public final ConsentSdk sdk;
    public final Handler queue;

    public SettingsLoader(ConsentSdk sdk, Handler queue) {
        this.sdk = sdk;
        this.queue = queue;
    }

    /** Hands the UI settings for the request to onSettings. */
    public void load(SettingsRequest request, Function1 onSettings) {
        app.consent2.SdkEntry.services().buildLayers(this.sdk);
        ConsentLayerResult layers = this.sdk.container.layers;
        PredefinedUIButtonLabels buttons = (PredefinedUIButtonLabels) layers.styleSettings.d;
        Map<String, String> labels = new LinkedHashMap<>();
        labels.put(ButtonType.ACCEPT_ALL.name(), buttons.acceptAll);
        labels.put(ButtonType.DENY_ALL.name(), buttons.denyAll);
        labels.put(ButtonType.MORE.name(), buttons.manageSettings);
        labels.put(ButtonType.SAVE.name(), buttons.save);
        FirstLayerContent content = new FirstLayerContent(layers.firstLayer.text.title, layers.firstLayer.text.description, labels);
        SelteNiaLayout layout = request.layout != null ? request.layout : SelteNiaLayout.valueOf(this.sdk.firstLayerLayout);
        DataHolder secondLayerData = new DataHolder(this.sdk, this.sdk.container.controllerId());
        UiSettings settings = new UiSettings(new LayoutSettings(layout), new ld(content, new FirstLayerStyle(20.0f, 14.0f)), secondLayerData);
        onSettings.invoke(settings);
    }
}
