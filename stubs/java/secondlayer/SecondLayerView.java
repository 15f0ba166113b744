// Stand-in for the consent SDK's second-layer view (UCSecondLayerView): a header, a scrolling list
// of categories with their services and toggles, and a footer button row.
package secondlayer;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader;

import firstlayer.BannerActions;
import theme.BannerTheme;
import util.ViewUtils;

public final class SecondLayerView extends LinearLayout {
    public final i.d_2 themedContext;
    public final BannerTheme theme;
    public final UCSecondLayerHeader header;
    public final TextView titleView;
    public final LinearLayout list;
    public final LinearLayout footer;
    private final int textColor;

    public SecondLayerView(i.d_2 context, BannerTheme theme) {
        super(context);
        this.themedContext = context;
        this.theme = theme;
        this.textColor = BannerActions.textColorOn(context, theme.colors.backgroundColor);
        setOrientation(VERTICAL);
        int padding = ViewUtils.dpToPxInt(context, 16);
        setPadding(padding, padding, padding, padding);

        this.header = new UCSecondLayerHeader(context);
        this.titleView = this.header.titleView;
        this.titleView.setTextColor(this.textColor);
        addView(this.header);

        ScrollView scroll = new ScrollView(context);
        this.list = new LinearLayout(context);
        this.list.setOrientation(VERTICAL);
        scroll.addView(this.list);
        addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));

        this.footer = new LinearLayout(context);
        this.footer.setOrientation(HORIZONTAL);
        addView(this.footer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Adds a category heading with its toggle, on the secondary background. */
    public Switch addCategory(String title) {
        Switch toggle = new Switch(this.themedContext);
        toggle.setText(title);
        toggle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        toggle.setTextColor(this.textColor);
        Integer background = this.theme.colors.secondaryBackground;
        if (background != null) {
            toggle.setBackgroundColor(background);
            toggle.setTextColor(BannerActions.textColorOn(this.themedContext, background));
        }
        int padding = ViewUtils.dpToPxInt(this.themedContext, 8);
        toggle.setPadding(padding, padding, padding, padding);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = ViewUtils.dpToPxInt(this.themedContext, 12);
        this.list.addView(toggle, params);
        tint(toggle);
        return toggle;
    }

    /** Adds a service row: its toggle, and below it the vendor details when given. */
    public Switch addService(String name, String details, boolean checked, boolean enabled) {
        Switch toggle = new Switch(this.themedContext);
        toggle.setText(name);
        toggle.setTextColor(this.textColor);
        toggle.setChecked(checked);
        toggle.setEnabled(enabled);
        int padding = ViewUtils.dpToPxInt(this.themedContext, 8);
        toggle.setPadding(padding, padding, padding, 0);
        this.list.addView(toggle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (details != null) {
            TextView detailsView = new TextView(this.themedContext);
            detailsView.setText(details);
            detailsView.setTextSize(12.0f);
            Integer link = this.theme.colors.link;
            detailsView.setTextColor(link != null ? link : this.textColor);
            detailsView.setPadding(padding, 0, padding, 0);
            this.list.addView(detailsView);
        }
        View divider = new View(this.themedContext);
        divider.setBackgroundColor(this.theme.colors.border);
        this.list.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dpToPxInt(this.themedContext, 1)));
        tint(toggle);
        return toggle;
    }

    /** Switches that are on take the tab colour. */
    private void tint(Switch toggle) {
        Integer tab = this.theme.colors.tab;
        if (tab != null) {
            int[][] states = {{android.R.attr.state_checked}, {}};
            toggle.setThumbTintList(new ColorStateList(states, new int[]{tab, Color.LTGRAY}));
            toggle.setTrackTintList(new ColorStateList(states, new int[]{(tab & 0x00FFFFFF) | 0x80000000, Color.GRAY}));
        }
    }

    /** Adds a footer button; the buttons share the row equally. */
    public void addFooterButton(View button) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        int margin = ViewUtils.dpToPxInt(this.themedContext, 4);
        params.setMargins(margin, margin * 2, margin, 0);
        this.footer.addView(button, params);
    }
}
