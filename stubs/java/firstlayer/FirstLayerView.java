// Stand-in for the consent SDK's first-layer view (UCFirstLayerView): title, the text naming the
// services, the layer model's links (privacy policy, imprint, second-layer tabs) and the button
// column (Accept all, More options, ...) in the game's colours.
package firstlayer;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.consent.ui.ActionClickListener;
import app.consent2.ButtonSettings;
import app.consent2.ButtonType;
import app.consent2.ConsentSdk;
import com.google.android.gms.internal.ads.ld;
import kotlin.Unit;
import presenter.ContextHolder;
import presenter.LayerPresenter;
import seltenia.Link;
import theme.BannerTheme;
import util.ViewUtils;
import view.SecondLayerInput;

public final class FirstLayerView extends LinearLayout {
    public final FirstLayerConfig config;
    public final TextView titleView;
    public final TextView messageView;
    public final List<Button> buttons = new ArrayList<>();

    public FirstLayerView(i.d_2 context, BannerTheme theme, FirstLayerConfig config) {
        super(context);
        this.config = config;
        setOrientation(VERTICAL);
        int padding = ViewUtils.dpToPxInt(context, 16);
        setPadding(padding, padding, padding, padding);
        int textColor = BannerActions.textColor(context, theme);

        this.titleView = new TextView(context);
        this.titleView.setText(config.content.title);
        this.titleView.setTextSize(config.style.titleSizeSp);
        this.titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        this.titleView.setTextColor(textColor);
        addView(this.titleView);

        this.messageView = new TextView(context);
        this.messageView.setText(config.content.message);
        this.messageView.setTextSize(config.style.messageSizeSp);
        this.messageView.setTextColor(textColor);
        this.messageView.setPadding(0, ViewUtils.dpToPxInt(context, 8), 0, ViewUtils.dpToPxInt(context, 8));
        addView(this.messageView);

        // A link opens its URL, or the second layer at its tab (ActionClickListener kind 1).
        LayerPresenter presenter = new LayerPresenter();
        presenter.contextHolder = new ContextHolder(new ld(context, (app.consent2.BannerSettings) null));
        presenter.onShowTab = tab -> {
            SecondLayerInput input = new SecondLayerInput();
            input.initialTab = (Integer) tab;
            config.callback.showSecondLayer(input);
            return Unit.INSTANCE;
        };
        LinearLayout links = new LinearLayout(context);
        for (Object link : ((ConsentSdk) config.consentData.sdk).container.layers.firstLayer.text.links) {
            links.addView(BannerActions.link(context, theme, (Link) link, new ActionClickListener(presenter, 1, link)));
        }
        addView(links);

        List<ButtonSettings> settings = new ArrayList<>();
        if (config.options != null && config.options.buttonLayout != null) {
            for (Object o : config.options.buttonLayout.buttons) {
                settings.add((ButtonSettings) o);
            }
        }
        if (settings.isEmpty()) {
            settings.add(null);
            settings.add(null);
        }
        ButtonType[] defaults = {ButtonType.ACCEPT_ALL, ButtonType.MORE};
        for (int i = 0; i < settings.size(); i++) {
            ButtonSettings buttonSettings = settings.get(i);
            final ButtonType type = buttonSettings != null ? buttonSettings.type : defaults[Math.min(i, 1)];
            Button button = BannerActions.button(context, theme, buttonSettings, type, (String) config.content.buttonLabels.get(type.name()),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onButton(type);
                        }
                    });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = ViewUtils.dpToPxInt(context, 8);
            addView(button, params);
            this.buttons.add(button);
        }
    }

    /** Accept all and Deny all decide at once; More and Save open the second layer. */
    void onButton(ButtonType type) {
        switch (type) {
            case ACCEPT_ALL:
                BannerActions.acceptAll(this.config.consentData, this.config.callback);
                break;
            case DENY_ALL:
                BannerActions.denyAll(this.config.consentData, this.config.callback);
                break;
            default:
                this.config.callback.showSecondLayer(null);
                break;
        }
    }
}
