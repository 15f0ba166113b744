/*
 * Routes clicks for several consent-screen controls through one listener, picking the behavior
 * from the kind code given at construction and casting target and payload to the types that kind
 * expects. Kind 0 passes a link item's id to a bound callback. Kind 1 lets a layer presenter open
 * a URL or switch tabs. Kind 2 opens a second-layer header link. Any other kind builds and shows a
 * language picker popup anchored to the clicked view. Kinds 1 and 2 open URLs the same way: they
 * resolve a context through a weak reference, open the URL only if that context is still alive,
 * and then report the link's event to the current tracker.
 */
package app.consent.ui;

import seltenia.Language;
import seltenia.LanguageSettings;
import seltenia.Link;
import seltenia.LinkType;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.bugsnag.android.BoundMethodReference;
import com.google.android.gms.internal.ads.ld;
import com.usercentrics.sdk.ui.R;
import com.usercentrics.sdk.ui.components.UCTextView;
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader;

import tracking.EventTracker;
import app.consent.ConsentEvent;
import browser.UrlOpener;
import trackingsetup.TrackerRegistry;
import fontsupport.FontRequestConfig;
import kotlin.jvm.internal.Intrinsics;
import listeners.DelegatingClickListener;
import popup.PopupHelper;
import presenter.LayerPresenter;
import secondlayer.SecondLayerCoordinator;
import theme.Theme;
import theme.ThemeColors;
import utils.UiUtils;
import viewmodel.SecondLayerViewModel;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * kind selects the branch in onClick, and target and payload must match that branch's casts,
     * or the click throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                LinkItem linkItem = (LinkItem) payload;
                BoundMethodReference callback = (BoundMethodReference) target;
                // A null callback turns the click into a no-op.
                if (callback != null) {
                    callback.invoke(linkItem.id);
                    return;
                }
                return;
            }
            case 1: {
                LayerPresenter presenter = (LayerPresenter) target;
                Link link = (Link) payload;
                // The link type's ordinal picks the action. Ordinal 0 opens the URL and tracks the
                // event, ordinals 1 and 2 both show the tab given by the type's tabIndex, and any
                // other ordinal does nothing.
                int ordinal = link.type.ordinal();
                LinkType linkType = link.type;
                if (ordinal == 0) {
                    // The context is held weakly, so it may be gone by the time of the click. In
                    // that case the URL is skipped, but the event is still tracked.
                    Context context = (Context) ((WeakReference) ((ld) presenter.contextHolder.contextRef).e_3).get();
                    if (context != null) {
                        String url = link.url;
                        // A null URL is passed on as an empty string.
                        UrlOpener.openUrl(context, url != null ? url : "");
                    }
                    ConsentEvent event = link.event;
                    // When no tracker is registered, a locally built one takes the event, so track
                    // always has a receiver.
                    EventTracker tracker = TrackerRegistry.current;
                    if (tracker == null) {
                        tracker = new FontRequestConfig(14);
                    }
                    tracker.track(event);
                    return;
                }
                if (ordinal == 1) {
                    Integer tabIndex = linkType.tabIndex;
                    presenter.showTab(tabIndex);
                    return;
                } else {
                    if (ordinal != 2) {
                        return;
                    }
                    presenter.showTab(linkType.tabIndex);
                    return;
                }
            }
            case 2: {
                UCSecondLayerHeader header = (UCSecondLayerHeader) target;
                Intrinsics.checkNotNullParameter(header, "this$0");
                Link link = (Link) payload;
                SecondLayerViewModel viewModel = header.C;
                // An unset view model throws through Intrinsics with the property name. The throw
                // null after it is never reached.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                SecondLayerCoordinator coordinator = viewModel.coordinator;
                // Only ordinal 0 links act here, so tab-type links are ignored, unlike in kind 1.
                if (link.type.ordinal() != 0) {
                    return;
                }
                String url = link.url;
                if (url == null) {
                    url = "";
                }
                Context context = (Context) ((WeakReference) ((ld) coordinator.contextHolder.contextRef).e_3).get();
                if (context != null) {
                    UrlOpener.openUrl(context, url);
                }
                ConsentEvent event = link.event;
                EventTracker tracker = TrackerRegistry.current;
                if (tracker == null) {
                    tracker = new FontRequestConfig(14);
                }
                tracker.track(event);
                return;
            }
            default: {
                UCSecondLayerHeader header = (UCSecondLayerHeader) target;
                Intrinsics.checkNotNullParameter(header, "this$0");
                Theme headerTheme = (Theme) payload;
                Intrinsics.checkNotNullParameter(headerTheme, "$theme");
                SecondLayerViewModel viewModel = header.C;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                LanguageSettings languageSettings = (LanguageSettings) viewModel.state.language;
                // Missing language settings or an empty available list leaves nothing to pick, so
                // no popup is shown.
                if (languageSettings == null) {
                    return;
                }
                List languages = languageSettings.available;
                // This early return also means the loop below runs at least once, which sets theme
                // before the popup background reads it.
                if (languages.isEmpty()) {
                    return;
                }
                Language selectedLanguage = languageSettings.selected;
                Context context = header.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                PopupHelper popupHelper = new PopupHelper(context, headerTheme);
                // The language the user picks is reported back to the header's
                // onLanguageSelected(String) method.
                popupHelper.reporter = new BoundMethodReference(1, header, UCSecondLayerHeader.class, "onLanguageSelected", "onLanguageSelected(Ljava/lang/String;)V", 0, 9);
                // The clicked view is the popup anchor, so a null view fails here, before any
                // layout is built.
                Intrinsics.checkNotNull(view);
                String selectedIsoCode = selectedLanguage.isoCode;
                Intrinsics.checkNotNullParameter(selectedIsoCode, "selectedIsoCode");
                PopupWindow popupWindow = popupHelper.popupWindow;
                ScrollView scrollView = new ScrollView(context);
                Context scrollContext = scrollView.getContext();
                LinearLayout linearLayout = new LinearLayout(scrollContext);
                linearLayout.setId(R.id.ucLanguagesAvailable);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                // Horizontal padding uses the helper's spacing, and vertical padding is 16dp at
                // each end of the list.
                linearLayout.setPaddingRelative(popupHelper.getSpacingPx(), UiUtils.dpToPx(context, 16), popupHelper.getSpacingPx(), UiUtils.dpToPx(context, 16));
                Iterator it = languages.iterator();
                Theme theme = null;
                while (it.hasNext()) {
                    Language language = (Language) it.next();
                    // Every row except the last gets 16dp of bottom padding, and the last row gets
                    // the helper's spacing. For example, with three languages, rows one and two
                    // use 16dp and row three uses the spacing.
                    int bottomPadding = it.hasNext() ? UiUtils.dpToPx(popupHelper.context, 16) : popupHelper.getSpacingPx();
                    // The row whose iso code equals the selected code is drawn in bold, and all
                    // other rows are drawn normal.
                    boolean selected = Intrinsics.areEqual(selectedIsoCode, language.isoCode);
                    UCTextView textView = new UCTextView(context, null);
                    textView.setTextSize(16.0f);
                    textView.setText(language.name);
                    textView.setTag(language.isoCode);
                    textView.setPaddingRelative(popupHelper.getSpacingPx(), popupHelper.getSpacingPx(), popupHelper.getSpacingPx(), bottomPadding);
                    theme = popupHelper.theme;
                    Integer textColor = theme.colors.text;
                    // When the theme has no text color, the ucDarkGray resource color is used.
                    textView.setTextColor(textColor != null ? textColor.intValue() : UiUtils.resolveColor(textView.getContext(), R.color.ucDarkGray));
                    textView.setOnClickListener(new DelegatingClickListener(7, popupHelper));
                    textView.setTypeface(theme.fonts.font, selected ? Typeface.BOLD : Typeface.NORMAL);
                    linearLayout.addView(textView);
                }
                scrollView.addView(linearLayout);
                popupWindow.setContentView(scrollView);
                popupWindow.setWidth(UiUtils.dpToPx(context, 200));
                // WRAP_CONTENT: the height follows the list while the width stays fixed
                // at 200dp.
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
                // Because the popup is focusable and outside-touchable, a tap outside it dismisses
                // it, and that dismissal is then reported to popupHelper as the dismiss listener.
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setOnDismissListener(popupHelper);
                // The popup uses a 12dp elevation, 4dp corner radius and a 1dp stroke in the
                // theme's border color, each converted to pixels for this context.
                popupWindow.setElevation(UiUtils.dpToPxF(context, 12.0f));
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(UiUtils.dpToPxF(context, 4.0f));
                Integer backgroundColor = theme.colors.backgroundColor;
                // Opaque white is used when the theme gives no background color.
                gradientDrawable.setColor(backgroundColor != null ? backgroundColor.intValue() : Color.WHITE);
                ThemeColors colors = theme.colors;
                gradientDrawable.setStroke(UiUtils.dpToPx(context, 1), colors.border);
                popupWindow.setBackgroundDrawable(gradientDrawable);
                // Offsetting x by the anchor's width puts the popup's start edge at the anchor's
                // end edge, just below it, before the system shifts it to fit the screen.
                popupWindow.showAsDropDown(view, view.getWidth(), 0, 0);
                return;
            }
        }
    }
}
