// Stands in for the consent SDK's expandable card (layout uc_card, views looked up through
// CardViewProvider): expanded state, the change callback (a SwitchChangeHandler once bound) and the
// listener told where a card that has just expanded lies on screen; a service card's cookie
// disclosure, loaded when it opens. Disposing it restores the no-op listeners.
package app.consent.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.bugsnag.android.BoundMethodReference;
import com.usercentrics.sdk.ui.R;
import com.usercentrics.sdk.ui.components.UCToggle;

import app.consent.ConsentLambda;
import app.consent.ConsentServiceImpl;
import app.consent2.SdkEntry;
import app.network.CallbackLambda;
import app.ui.actions.ActionLambda;
import component.DisposableComponent;
import disclosures.DisclosureList;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import predefined.PredefinedUIVendorItem;
import secondlayer.ServiceToggle;
import tasks.TaskHandle;
import theme.Theme;

public class ExpandableLayout extends LinearLayout implements DisposableComponent {
    public boolean expanded;
    public Function1 onExpandedChange = NoOpBooleanHandler.instance;
    public Function2 onExpandedListener = NoOpIntPairHandler.instance;
    private final Lazy[] views = new Lazy[12];
    /** A service's cookie disclosure: its rows once loaded, or the error text when it could not load. */
    private DisclosureList disclosures;
    private String disclosureError;

    public ExpandableLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.uc_card, this, true);
        for (int variant = 0; variant < views.length; variant++) {
            views[variant] = LazyKt.lazy(new CardViewProvider(this, variant));
        }
    }

    private <T> T view(int variant) {
        return (T) views[variant].getValue();
    }

    /**
     * Binds a card: title, main switch (the entry of the card's id), expand icon; while expanded the
     * description with the rows and the other switches. A switch sets its entry and calls back its id.
     */
    public void bind(Theme theme, SectionHeader item, final BoundMethodReference callback) {
        this.onExpandedChange = new SwitchChangeHandler(this, theme, item, callback);
        int textColor = theme.colors.text != null ? theme.colors.text : getContext().getColor(R.color.ucDarkGray);
        if (theme.colors.secondaryBackground != null) {
            setBackgroundColor(theme.colors.secondaryBackground);
        }
        TextView title = view(11);
        title.setText(item.title);
        title.setTextColor(textColor);
        ((View) view(6)).setOnClickListener(new ToggleClickListener(this, 0));
        View icon = view(7);
        icon.setBackground(view(1));
        icon.setRotation(this.expanded ? 180.0f : 0.0f);
        icon.setOnClickListener(new ToggleClickListener(this, 1));
        Switch main = view(8);
        main.setVisibility(GONE);
        ViewGroup switchList = view(9);
        switchList.removeAllViews();
        for (Object o : item.entries != null ? item.entries : java.util.Collections.emptyList()) {
            final ServiceToggle entry = (ServiceToggle) o;
            Switch toggle = entry.id.equals(item.id) ? main : new UCToggle(getContext(), null);
            if (toggle != main) {
                toggle.setText(entry.label);
                toggle.setTextColor(textColor);
                switchList.addView(toggle);
            }
            toggle.setVisibility(VISIBLE);
            toggle.setOnCheckedChangeListener(null);
            toggle.setChecked(entry.on);
            toggle.setEnabled(!entry.disabled);
            toggle.setOnCheckedChangeListener((button, checked) -> {
                entry.on = checked;
                callback.invoke(entry.id);
            });
        }
        StringBuilder text = new StringBuilder(item.description != null ? item.description : "");
        for (Object row : item.items != null ? item.items : java.util.Collections.emptyList()) {
            text.append(text.length() > 0 ? "\n" : "").append(((LabelValueItem) row).label).append(": ").append(((LabelValueItem) row).value);
        }
        // A service card with a cookie-disclosure URL loads the disclosure once it is opened, then
        // shows its rows (name, max age, purposes) or the error text.
        String disclosureUrl = item.layout instanceof PredefinedUIVendorItem ? ((PredefinedUIVendorItem) item.layout).service.disclosureUrl : null;
        if (disclosureUrl != null && this.expanded && this.disclosures == null) {
            loadDisclosure(disclosureUrl, () -> bind(theme, item, callback));
        }
        for (Object row : this.disclosures != null ? this.disclosures.items : java.util.Collections.emptyList()) {
            TaskHandle.Entry entry = (TaskHandle.Entry) row;
            text.append(text.length() > 0 ? "\n" : "").append(entry.disclosure.identifier)
                    .append(entry.disclosure.maxAgeSeconds != null ? " (" + entry.disclosure.maxAgeSeconds + " s)" : "")
                    .append(entry.purposeNames.isEmpty() ? "" : ": " + String.join(", ", entry.purposeNames));
        }
        if (this.disclosureError != null) {
            text.append(text.length() > 0 ? "\n" : "").append(this.disclosureError);
        }
        TextView description = view(3);
        description.setText(text);
        description.setTextColor(textColor);
        description.setVisibility(text.length() > 0 ? VISIBLE : GONE);
        ((View) view(10)).setVisibility(switchList.getChildCount() > 0 && text.length() > 0 ? VISIBLE : GONE);
        ((View) view(10)).setBackgroundColor(theme.colors.border);
        ((View) view(4)).setBackgroundColor(theme.colors.border);
        ((View) view(4)).setVisibility(this.expanded ? VISIBLE : GONE);
        ((View) view(5)).setVisibility(this.expanded ? VISIBLE : GONE);
        ((View) view(2)).getLayoutParams().height = (Integer) view(0);
    }

    /** Loads the cookie disclosure through the SDK's cookie-disclosure service, off the UI thread; then calls back on it. */
    private void loadDisclosure(String url, Runnable rebind) {
        ConsentServiceImpl service = (ConsentServiceImpl) SdkEntry.services().container.consentService.getValue();
        this.disclosures = new DisclosureList();
        this.disclosures.onChange = rebind;
        service.fetchCookieInfo(url, new CallbackLambda(12, this.disclosures), new ConsentLambda(11, (ActionLambda) () -> {
            this.disclosureError = String.valueOf(service.getLegacyConsentConfig().labels.get("disclosureError"));
            rebind.run();
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void dispose() {
        this.onExpandedChange = NoOpBooleanHandler.instance;
        this.onExpandedListener = NoOpIntPairHandler.instance;
    }

    public OnExpandedListener getOnExpandedListener() {
        return (screenY, height) -> onExpandedListener.invoke(screenY, height);
    }

    public interface OnExpandedListener {
        void onExpanded(int screenY, int height);
    }
}
