// Stand-in for the consent SDK's banner settings loader: makes the UI settings (the layout asked
// for, else the one the CMP settings choose; first-layer texts listing the services) from the SDK's
// CMP data; queue is the thread the banner is built on.
package loader;

import android.os.Handler;

import com.google.android.gms.internal.ads.ld;
import com.usercentrics.sdk.v2.settings.data.UsercentricsService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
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
    public static final String TITLE = "Privacy Settings";
    public static final String MESSAGE = "We use the following services to run this game, report crashes, offer support and show ads: ";
    public static final String MESSAGE_END = ". Accept all of them, or choose under More options which ones you allow.";

    public final ConsentSdk sdk;
    public final Handler queue;

    public SettingsLoader(ConsentSdk sdk, Handler queue) {
        this.sdk = sdk;
        this.queue = queue;
    }

    /** Hands the UI settings for the request to onSettings. */
    public void load(SettingsRequest request, Function1 onSettings) {
        List services = this.sdk.getData().services;
        ArrayList<String> names = new ArrayList<>();
        for (Object o : services) {
            names.add(((UsercentricsService) o).name);
        }
        StringBuilder message = new StringBuilder(MESSAGE);
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) {
                message.append(", ");
            }
            message.append(names.get(i));
        }
        message.append(MESSAGE_END);
        Map<String, String> labels = new LinkedHashMap<>();
        labels.put(ButtonType.ACCEPT_ALL.name(), "Accept All");
        labels.put(ButtonType.DENY_ALL.name(), "Deny All");
        labels.put(ButtonType.MORE.name(), "More Options");
        labels.put(ButtonType.SAVE.name(), "Save Settings");
        // The texts of the layer model the SDK's start built from the settings, when there is one.
        ConsentLayerResult layers = this.sdk.container.layers;
        if (layers != null) {
            PredefinedUIButtonLabels buttons = (PredefinedUIButtonLabels) layers.styleSettings.d;
            labels.put(ButtonType.ACCEPT_ALL.name(), buttons.acceptAll);
            labels.put(ButtonType.DENY_ALL.name(), buttons.denyAll);
            labels.put(ButtonType.MORE.name(), buttons.manageSettings);
            labels.put(ButtonType.SAVE.name(), buttons.save);
        }
        FirstLayerContent content = new FirstLayerContent(layers != null ? layers.firstLayer.text.title : TITLE,
                layers != null ? layers.firstLayer.text.description : message.toString(), names, labels);
        SelteNiaLayout layout = request.layout != null ? request.layout : SelteNiaLayout.valueOf(this.sdk.firstLayerLayout);
        DataHolder secondLayerData = new DataHolder(this.sdk, this.sdk.container.controllerId());
        UiSettings settings = new UiSettings(new LayoutSettings(layout), new ld(content, new FirstLayerStyle(20.0f, 14.0f)), secondLayerData);
        onSettings.invoke(settings);
    }
}
