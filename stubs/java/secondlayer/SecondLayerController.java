// Stand-in for the consent SDK's second-layer controller: fills the second-layer view with the
// categories and services of the CMP data (toggles set from the current consents, vendor details
// when asked) and the footer buttons, and turns Save / Accept all / Deny all into a response.
package secondlayer;

import android.content.Context;
import android.view.View;
import android.widget.Switch;

import com.bugsnag.android.k1_2;
import com.google.android.gms.internal.ads.ld;
import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.usercentrics.sdk.v2.settings.data.UsercentricsService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.consent2.BannerCallback;
import app.consent2.ButtonSettings;
import app.consent2.ButtonType;
import app.consent2.ConsentSdk;
import app.consent2.LayoutMode;
import cache.ComponentCache;
import consentui.SecondLayerStyleSettings;
import extras.UiExtras;
import firstlayer.BannerActions;
import holder.DataHolder;
import presenter.ContextHolder;
import seltenia.Language;
import seltenia.LanguageSettings;
import theme.BannerTheme;
import viewmodel.SecondLayerState;
import viewmodel.SecondLayerViewModel;
import view.SecondLayerInput;

public final class SecondLayerController {
    public static final String TITLE = "Privacy Settings";
    public static final String SERVICES_GROUP = "services";
    public static final String CATEGORIES_GROUP = "categories";

    public final Context context;
    public final ComponentCache cache;
    public final DataHolder consentData;
    public final UiExtras extras;
    public final DataHolder secondLayerData;
    public final String settingsId;
    public final SecondLayerStyleSettings options;
    public final SecondLayerInput input;
    public final ld details;
    public final BannerTheme theme;
    public final boolean landscape;
    public final BannerCallback callback;
    public final LayoutMode layoutMode;
    public k1_2 attachment;

    public SecondLayerController(Context context, ComponentCache cache, DataHolder consentData, UiExtras extras, DataHolder secondLayerData,
                                 String settingsId, SecondLayerStyleSettings options, SecondLayerInput input, Object header, ld details,
                                 BannerTheme theme, boolean landscape, BannerCallback callback, LayoutMode layoutMode, Object footer) {
        this.context = context;
        this.cache = cache;
        this.consentData = consentData;
        this.extras = extras;
        this.secondLayerData = secondLayerData;
        this.settingsId = settingsId;
        this.options = options;
        this.input = input;
        this.details = details;
        this.theme = theme;
        this.landscape = landscape;
        this.callback = callback;
        this.layoutMode = layoutMode;
    }

    /** Binds the view held by the attachment (kind 2: a SecondLayerView). */
    public void attach(k1_2 attachment) {
        SecondLayerView view = (SecondLayerView) attachment.receiver;
        ConsentSdk sdk = (ConsentSdk) this.secondLayerData.sdk;
        // The title of the layer model the SDK's start built from the settings, when there is one.
        view.titleView.setText(sdk.container.layers != null
                ? ((predefined.PredefinedUISecondLayerHeader) sdk.container.layers.secondLayer.first).title : TITLE);
        ArrayList<Language> languages = new ArrayList<>();
        Language selected = null;
        for (String isoCode : sdk.languages) {
            Language language = new Language(isoCode);
            languages.add(language);
            if (isoCode.equals(sdk.getData().settings.language)) {
                selected = language;
            }
        }
        LanguageSettings languageSettings = languages.size() > 1 ? new LanguageSettings(languages, selected != null ? selected : languages.get(0)) : null;
        ContextHolder host = new ContextHolder(new ld(this.context, (app.consent2.BannerSettings) null));
        view.header.bind(new SecondLayerViewModel(new SecondLayerCoordinator(host), new SecondLayerState(languageSettings), sdk), this.theme);
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (Object o : sdk.getConsents()) {
            UsercentricsServiceConsent consent = (UsercentricsServiceConsent) o;
            granted.put(consent.a, consent.b);
        }
        Map<String, List<UsercentricsService>> byCategory = new LinkedHashMap<>();
        for (Object o : sdk.getData().services) {
            UsercentricsService service = (UsercentricsService) o;
            List<UsercentricsService> members = byCategory.get(service.categorySlug);
            if (members == null) {
                members = new ArrayList<>();
                byCategory.put(service.categorySlug, members);
            }
            members.add(service);
        }
        boolean showVendorInfo = this.options == null || this.options.showVendorInfo;
        for (Map.Entry<String, List<UsercentricsService>> category : byCategory.entrySet()) {
            Switch categorySwitch = view.addCategory(title(category.getKey()));
            boolean allGranted = true;
            boolean allEssential = true;
            List<ServiceToggle> toggles = new ArrayList<>();
            for (UsercentricsService service : category.getValue()) {
                Boolean consent = granted.get(service.templateId);
                boolean checked = consent != null ? consent : service.isEssential;
                Switch toggle = view.addService(service.name, showVendorInfo ? vendorInfo(service) : null, checked, !service.isEssential);
                ServiceToggle serviceToggle = new ServiceToggle(service.templateId, toggle);
                toggles.add(serviceToggle);
                this.cache.putSecond(SERVICES_GROUP, service.templateId, serviceToggle);
                allGranted &= checked;
                allEssential &= service.isEssential;
            }
            categorySwitch.setChecked(allGranted);
            categorySwitch.setEnabled(!allEssential);
            this.cache.putSecond(CATEGORIES_GROUP, category.getKey(), ServiceToggle.category(category.getKey(), categorySwitch, toggles));
        }
        List<ButtonSettings> buttons = new ArrayList<>();
        if (this.options != null && this.options.buttonLayout != null) {
            for (Object o : this.options.buttonLayout.buttons) {
                buttons.add((ButtonSettings) o);
            }
        }
        if (buttons.isEmpty()) {
            buttons.add(null);
            buttons.add(null);
        }
        ButtonType[] defaults = {ButtonType.SAVE, ButtonType.ACCEPT_ALL};
        for (int i = 0; i < buttons.size(); i++) {
            ButtonSettings settings = buttons.get(i);
            final ButtonType type = settings != null ? settings.type : defaults[Math.min(i, 1)];
            view.addFooterButton(BannerActions.button(view.getContext(), this.theme, settings, type, label(type), new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    onButton(type);
                }
            }));
        }
    }

    /** The user's current choice per service, as the toggles show it. */
    public Map<String, Boolean> choices() {
        Map<String, Boolean> choices = new LinkedHashMap<>();
        Map members = (Map) this.cache.secondGroups.get(SERVICES_GROUP);
        if (members != null) {
            for (Object o : members.values()) {
                ServiceToggle toggle = (ServiceToggle) o;
                choices.put(toggle.serviceId, toggle.toggle.isChecked());
            }
        }
        return choices;
    }

    void onButton(ButtonType type) {
        switch (type) {
            case ACCEPT_ALL:
                BannerActions.acceptAll(this.consentData, this.callback);
                break;
            case DENY_ALL:
                BannerActions.denyAll(this.consentData, this.callback);
                break;
            default:
                BannerActions.save(this.consentData, choices(), this.callback);
                break;
        }
    }

    static String label(ButtonType type) {
        switch (type) {
            case ACCEPT_ALL:
                return "Accept All";
            case DENY_ALL:
                return "Deny All";
            case MORE:
                return "More Options";
            default:
                return "Save Settings";
        }
    }

    static String title(String slug) {
        if (slug == null || slug.isEmpty()) {
            return "Other";
        }
        return Character.toUpperCase(slug.charAt(0)) + slug.substring(1);
    }

    /** The vendor details of a service: IAB vendor id, consent purposes and legitimate-interest purposes. */
    static String vendorInfo(UsercentricsService service) {
        StringBuilder sb = new StringBuilder();
        if (service.vendorId != null) {
            sb.append("Vendor ID ").append(service.vendorId).append(" · ");
        }
        sb.append("Purposes: ").append(service.purposes.isEmpty() ? "none" : join(service.purposes));
        if (!service.legIntPurposes.isEmpty()) {
            sb.append(" · Legitimate interest: ").append(join(service.legIntPurposes));
        }
        return sb.toString();
    }

    private static String join(List<Integer> ids) {
        StringBuilder sb = new StringBuilder();
        for (Integer id : ids) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(id);
        }
        return sb.toString();
    }
}
