// Stand-in for the consent SDK's second-layer controller: shows the layer model built for this
// banner (consent.layer.ConsentLayerBuilder): header, per tab the rows (ItemListBuilder) of its
// sections, each SelteNiaCardUI as a SectionHeader card; footer buttons; Save / Accept all / Deny
// all become a response. A service's switches start from its current consent, the TCF ones from
// the model; Save stores both.
package secondlayer;

import android.content.Context;

import com.bugsnag.android.BoundMethodReference;
import com.bugsnag.android.k1_2;
import com.google.android.gms.internal.ads.ld;
import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.usercentrics.sdk.v2.settings.data.UsercentricsService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.consent.ui.ExpandableLayout;
import app.consent.ui.ItemListBuilder;
import app.consent.ui.LabelValueItem;
import app.consent.ui.SectionHeader;
import app.consent.ui.SwitchChangeHandler;
import app.consent2.BannerCallback;
import app.consent2.ButtonSettings;
import app.consent2.ButtonType;
import app.consent2.ConsentSdk;
import app.ui.actions.ClipboardActionRunner;
import cache.ComponentCache;
import consentui.SecondLayerStyleSettings;
import content.ItemContent;
import firstlayer.BannerActions;
import holder.DataHolder;
import loader.SettingsLoader;
import predefined.*;
import presenter.ContextHolder;
import seltenia.*;
import settings.FirstLayerContent;
import settings.SettingsRequest;
import settings.UiSettings;
import sharing.CopyTextScreen;
import state.ValueHolder;
import theme.BannerTheme;
import viewmodel.SecondLayerState;
import viewmodel.SecondLayerViewModel;
import view.SecondLayerInput;

public final class SecondLayerController {
    public final Context context;
    public final ComponentCache cache;
    public final DataHolder consentData;
    public final DataHolder secondLayerData;
    public final SecondLayerStyleSettings options;
    public final SecondLayerInput input;
    public ld details;
    public final BannerTheme theme;
    public final BannerCallback callback;
    public k1_2 attachment;
    /** The switches by id, and the switches of each category card's services. */
    final Map<String, ServiceToggle> toggles = new LinkedHashMap<>();
    final Map<ServiceToggle, List<ServiceToggle>> categories = new LinkedHashMap<>();
    final List<ExpandableLayout> cards = new ArrayList<>();

    public SecondLayerController(Context context, ComponentCache cache, DataHolder consentData, Object extras, DataHolder secondLayerData,
                                 String settingsId, SecondLayerStyleSettings options, SecondLayerInput input, Object header, ld details,
                                 BannerTheme theme, boolean landscape, BannerCallback callback, Object layoutMode, Object footer) {
        this.context = context;
        this.cache = cache;
        this.consentData = consentData;
        this.secondLayerData = secondLayerData;
        this.options = options;
        this.input = input;
        this.details = details;
        this.theme = theme;
        this.callback = callback;
    }

    /** Binds the view held by the attachment (kind 2: a SecondLayerView). */
    public void attach(k1_2 attachment) {
        SecondLayerView view = (SecondLayerView) attachment.receiver;
        ConsentSdk sdk = (ConsentSdk) this.secondLayerData.sdk;
        PredefinedUISecondLayerHeader header = (PredefinedUISecondLayerHeader) sdk.container.layers.secondLayer.first;
        view.titleView.setText(header.title);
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
        view.header.bind(new SecondLayerViewModel(new SecondLayerCoordinator(host, this::reload), new SecondLayerState(languageSettings), sdk),
                this.theme, header.links);
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (Object o : sdk.getConsents()) {
            granted.put(((UsercentricsServiceConsent) o).a, ((UsercentricsServiceConsent) o).b);
        }
        BoundMethodReference onToggle = new BoundMethodReference(1, this, SecondLayerController.class, "onToggle", "onToggle(Ljava/lang/String;)V", 0, 0);
        String legIntLabel = sdk.getData().settings.a.l;
        for (Object o : (List) sdk.container.layers.secondLayer.third) {
            PredefinedUISection tab = (PredefinedUISection) o;
            List tabSections = tab.content instanceof PredefinedUIVendorsContent
                    ? ((PredefinedUIVendorsContent) tab.content).sections : ((PredefinedUIPurposesContent) tab.content).sections;
            List<Section> sections = new ArrayList<>();
            for (Object s : tabSections) {
                SelteNiaCardUISection section = (SelteNiaCardUISection) s;
                List<SectionHeader> items = new ArrayList<>();
                for (Object card : section.cards) {
                    items.add(header((SelteNiaCardUI) card, granted, legIntLabel));
                }
                SelteNiaControllerIDSettings id = section.controllerID;
                sections.add(new Section(section.title, items, id == null ? null : new LabelValueItem(id.label, id.value, null,
                        new ClipboardActionRunner(5, new CopyTextScreen(this.context, id.value, new CopyTextScreen.LabelSource(new ValueHolder(id.label)))))));
            }
            for (ExpandableLayout card : view.addTab(tab.title, ItemListBuilder.buildItems(sections), this.theme, onToggle)) {
                this.cache.putSecond(tab.title, String.valueOf(this.cards.size()), card);
                this.cards.add(card);
            }
        }
        view.showTab(this.input != null ? this.input.initialTab : 0);
        this.categories.forEach(SecondLayerController::update);
        refresh();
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
            String label = (String) ((FirstLayerContent) this.details.d).buttonLabels.get(type.name());
            view.addFooterButton(BannerActions.button(view.getContext(), this.theme, settings, type, label, clicked -> onButton(type)));
        }
    }

    /** The settings changed (a language chosen): the layer is shown anew from the model built for them, each switch as the user left it. */
    void reload() {
        new SettingsLoader((ConsentSdk) this.secondLayerData.sdk, null).load(new SettingsRequest(null), settings -> {
            this.details = ((UiSettings) settings).details;
            SecondLayerView view = (SecondLayerView) this.attachment.receiver;
            view.tabs.removeAllViews();
            view.lists.clear();
            view.footer.removeAllViews();
            this.categories.clear();
            this.cards.clear();
            attach(this.attachment);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A card's row: its switches (main, TCF consent and legitimate interest, a category's services), description and detail rows. */
    SectionHeader header(SelteNiaCardUI card, Map<String, Boolean> granted, String legIntLabel) {
        ArrayList entries = new ArrayList();
        if (card.mainSwitchSettings != null) {
            entries.add(toggle(card.id, card.title, card.mainSwitchSettings, granted));
        }
        if (card.switchSettings != null) {
            for (int i = 0; i < card.switchSettings.size(); i++) {
                ServiceToggle toggle = toggle(i == 0 ? card.id : card.id + "_legint", i == 0 ? "Consent" : legIntLabel,
                        (SelteNiaSwitchSettings) card.switchSettings.get(i), granted);
                if (!entries.contains(toggle)) {
                    entries.add(toggle);
                }
            }
        }
        List<ServiceToggle> members = new ArrayList<>();
        // A category's services: their switches, and their names from the card's service list.
        for (int i = 0; card.content instanceof PredefinedUIServiceList && card.dependantSwitchSettings != null && i < card.dependantSwitchSettings.size(); i++) {
            SelteNiaCardAccessibilityData service = (SelteNiaCardAccessibilityData) card.dependantSwitchSettings.get(i);
            String name = ((PredefinedUIServiceItem) ((PredefinedUIServiceList) card.content).services.get(i)).name;
            members.add(toggle(service.id, name, service.switchSettings, granted));
        }
        entries.addAll(members);
        if (!members.isEmpty() && card.mainSwitchSettings != null) {
            this.categories.put(this.toggles.get(card.id), members);
        }
        String description = card.shortDescription;
        ArrayList rows = new ArrayList();
        if (card.content instanceof PredefinedUIDescriptionSetting) {
            PredefinedUIDescriptionSetting setting = (PredefinedUIDescriptionSetting) card.content;
            description = setting.description.description;
            rows.add(new LabelValueItem(setting.label.label, setting.label.value, null, null));
        } else if (card.content instanceof PredefinedUIDescriptionItem) {
            description = ((PredefinedUIDescriptionItem) card.content).description;
        } else if (card.content instanceof PredefinedUIVendorItem) {
            for (Object o : ((PredefinedUIVendorItem) card.content).service.urls) {
                PredefinedUIUrlItem url = (PredefinedUIUrlItem) o;
                rows.add(new LabelValueItem(url.label, String.valueOf(url.content), null, null));
            }
        }
        return new SectionHeader(card.id, card.title, description, (ItemContent) card.content, rows, entries);
    }

    /** The one switch of the id, with the label given last; a service's starts from its current consent. */
    ServiceToggle toggle(String id, String label, SelteNiaSwitchSettings settings, Map<String, Boolean> granted) {
        ServiceToggle toggle = this.toggles.get(id);
        if (toggle == null) {
            Boolean consent = granted.get(id);
            toggle = new ServiceToggle(id, label, settings.disabled, consent != null ? consent : settings.showLabels);
            this.toggles.put(id, toggle);
        }
        toggle.label = label;
        return toggle;
    }

    /** A switch changed: a category's sets its services', a service's its category's (on while any is on). */
    public void onToggle(String id) {
        ServiceToggle changed = this.toggles.get(id);
        for (Map.Entry<ServiceToggle, List<ServiceToggle>> category : this.categories.entrySet()) {
            if (category.getKey() == changed) {
                for (ServiceToggle service : category.getValue()) {
                    if (!service.disabled) {
                        service.on = changed.on;
                    }
                }
            } else if (category.getValue().contains(changed)) {
                update(category.getKey(), category.getValue());
            }
        }
        refresh();
    }

    static void update(ServiceToggle category, List<ServiceToggle> services) {
        category.on = false;
        for (ServiceToggle service : services) {
            category.on |= service.on;
        }
    }

    void refresh() {
        for (ExpandableLayout card : this.cards) {
            SwitchChangeHandler bound = (SwitchChangeHandler) card.onExpandedChange;
            card.bind(bound.theme, bound.item, bound.callback);
        }
    }

    /** The user's TCF choices (switch id to on): purposes, special features and vendors, with their legitimate interests. */
    public Map<String, Boolean> tcfChoices() {
        Map<String, Boolean> choices = new LinkedHashMap<>();
        this.toggles.forEach((id, toggle) -> {
            if (id.startsWith("tcf_")) {
                choices.put(id, toggle.on);
            }
        });
        return choices;
    }

    /** The user's choice per service (template id to granted). */
    public Map<String, Boolean> choices() {
        Map<String, Boolean> choices = new LinkedHashMap<>();
        for (Object o : ((ConsentSdk) this.secondLayerData.sdk).getData().services) {
            String id = ((UsercentricsService) o).templateId;
            ServiceToggle toggle = this.toggles.get(id);
            if (toggle != null) {
                choices.put(id, toggle.on);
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
                ((ConsentSdk) this.consentData.sdk).saveTcfChoices(tcfChoices());
                BannerActions.save(this.consentData, choices(), this.callback);
                break;
        }
    }
}
