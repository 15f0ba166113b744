// Stand-in for the consent SDK's second-layer view (UCSecondLayerView): a header, the tab titles,
// a scrolling list per tab with the rows of its sections (section titles, expandable cards, the
// controller-id row) and a footer button row.
package secondlayer;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bugsnag.android.BoundMethodReference;
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader;

import java.util.ArrayList;
import java.util.List;

import app.consent.ui.ExpandableLayout;
import app.consent.ui.LabelValueItem;
import app.consent.ui.SectionHeader;
import app.consent.ui.SectionTitleItem;
import firstlayer.BannerActions;
import kotlin.Unit;
import theme.BannerTheme;
import util.ViewUtils;

public final class SecondLayerView extends LinearLayout {
    public final i.d_2 themedContext;
    public final BannerTheme theme;
    public final UCSecondLayerHeader header;
    public final TextView titleView;
    public final LinearLayout tabs;
    public final ScrollView scroll;
    public final List<LinearLayout> lists = new ArrayList<>();
    public final LinearLayout footer;
    private final int textColor;

    public SecondLayerView(i.d_2 context, BannerTheme theme) {
        super(context);
        this.themedContext = context;
        this.theme = theme;
        this.textColor = BannerActions.textColor(context, theme);
        setOrientation(VERTICAL);
        int padding = ViewUtils.dpToPxInt(context, 16);
        setPadding(padding, padding, padding, padding);

        this.header = new UCSecondLayerHeader(context);
        this.titleView = this.header.titleView;
        this.titleView.setTextColor(this.textColor);
        addView(this.header);
        this.tabs = new LinearLayout(context);
        addView(this.tabs);

        this.scroll = new ScrollView(context);
        addView(this.scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));

        this.footer = new LinearLayout(context);
        this.footer.setOrientation(HORIZONTAL);
        addView(this.footer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Adds a tab: title and list of rows (section titles, cards bound with callback, a controller-id row copied on click); returns the cards. */
    public List<ExpandableLayout> addTab(String title, List rows, BannerTheme theme, BoundMethodReference callback) {
        final int index = this.lists.size();
        TextView tabTitle = new TextView(this.themedContext);
        tabTitle.setText(title);
        tabTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        int padding = ViewUtils.dpToPxInt(this.themedContext, 8);
        tabTitle.setPadding(0, padding, padding * 2, padding);
        tabTitle.setOnClickListener(view -> showTab(index));
        this.tabs.addView(tabTitle);
        LinearLayout list = new LinearLayout(this.themedContext);
        list.setOrientation(VERTICAL);
        this.lists.add(list);
        List<ExpandableLayout> cards = new ArrayList<>();
        for (Object row : rows) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (row instanceof SectionHeader) {
                final ExpandableLayout card = new ExpandableLayout(this.themedContext);
                card.onExpandedListener = (screenY, height) -> {
                    scrollIntoView((Integer) screenY, (Integer) height);
                    return Unit.INSTANCE;
                };
                card.bind(theme, (SectionHeader) row, callback);
                cards.add(card);
                params.topMargin = padding;
                list.addView(card, params);
                continue;
            }
            TextView text = new TextView(this.themedContext);
            text.setTextColor(this.textColor);
            if (row instanceof SectionTitleItem) {
                text.setText(((SectionTitleItem) row).title);
                text.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                params.topMargin = padding * 2;
            } else {
                LabelValueItem item = (LabelValueItem) row;
                text.setText(item.label + "\n" + item.value);
                text.setOnClickListener(view -> item.details.invoke());
                params.topMargin = padding;
            }
            list.addView(text, params);
        }
        return cards;
    }

    /** Shows the list of the tab; its title takes the tab colour. */
    public void showTab(int index) {
        this.scroll.removeAllViews();
        this.scroll.addView(this.lists.get(index));
        this.scroll.scrollTo(0, 0);
        for (int i = 0; i < this.tabs.getChildCount(); i++) {
            ((TextView) this.tabs.getChildAt(i)).setTextColor(i == index && this.theme.colors.tab != null ? this.theme.colors.tab : this.textColor);
        }
    }

    /** Scrolls the list so that the part of the screen from screenY down by height shows, top first. */
    void scrollIntoView(int screenY, int height) {
        int[] location = new int[2];
        this.scroll.getLocationOnScreen(location);
        int top = screenY - location[1];
        int below = top + height - this.scroll.getHeight();
        if (top < 0 || below > 0) {
            this.scroll.smoothScrollBy(0, top < 0 ? top : Math.min(below, top));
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
