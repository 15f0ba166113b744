// Stands in for the consent SDK UI's second-layer header: the title and, when more than one language
// is offered, the current language, whose click opens the language popup
// (app.consent.ui.ActionClickListener); a language chosen there goes to the SDK. Below them the
// header's links, each opening its URL (ActionClickListener kind 2).
package com.usercentrics.sdk.ui.secondLayer.component.header;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.consent.ui.ActionClickListener;
import app.consent2.SettingsUpdate;
import firstlayer.BannerActions;
import seltenia.Language;
import seltenia.LanguageSettings;
import seltenia.Link;
import theme.Theme;
import viewmodel.SecondLayerViewModel;

public class UCSecondLayerHeader extends LinearLayout {
    public SecondLayerViewModel C;
    public final TextView titleView;
    public final TextView languageView;
    public final LinearLayout links;

    public UCSecondLayerHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        addView(top);
        this.titleView = new TextView(context);
        this.titleView.setTextSize(20.0f);
        this.titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        top.addView(this.titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        this.languageView = new TextView(context);
        this.languageView.setTextSize(14.0f);
        this.languageView.setVisibility(GONE);
        top.addView(this.languageView);
        this.links = new LinearLayout(context);
        addView(this.links);
    }

    /** Binds the view model and shows the links; the language entry shows only when the state offers a selector. */
    public void bind(SecondLayerViewModel viewModel, Theme theme, List links) {
        this.C = viewModel;
        this.links.removeAllViews();
        for (Object link : links) {
            this.links.addView(BannerActions.link(getContext(), theme, (Link) link, new ActionClickListener(this, 2, link)));
        }
        LanguageSettings languages = (LanguageSettings) viewModel.state.language;
        if (languages == null || languages.available.size() < 2) {
            this.languageView.setVisibility(GONE);
            return;
        }
        this.languageView.setText(languages.selected.name);
        Integer link = theme.colors.link;
        if (link != null) {
            this.languageView.setTextColor(link);
        }
        this.languageView.setVisibility(VISIBLE);
        this.languageView.setOnClickListener(new ActionClickListener(this, 3, theme));
    }

    /** The language picked in the popup: the SDK shows its texts in it from now on, starting with this layer. */
    public void onLanguageSelected(String isoCode) {
        LanguageSettings languages = (LanguageSettings) this.C.state.language;
        for (Object o : languages.available) {
            Language language = (Language) o;
            if (language.isoCode.equals(isoCode)) {
                languages.selected = language;
                this.languageView.setText(language.name);
            }
        }
        this.C.sdk.updateSettings(new SettingsUpdate(isoCode));
        this.C.coordinator.onSettingsChanged.run();
    }
}
