// Stands in for the consent SDK's expandable card view: its expanded state, the callback told of a
// change, and the listener told where a card that has just expanded lies on screen (so the list
// can scroll it into view).
package app.consent.ui;

import android.content.Context;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

public class ExpandableLayout extends LinearLayout {
    public boolean expanded;
    public Function1 onExpandedChange;
    public OnExpandedListener onExpandedListener;

    public ExpandableLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /**
     * Binds a card (used by SwitchChangeHandler): a header with the title, the expand icon and,
     * when the item has a toggle id, a switch whose changes go to callback with the item id; below
     * it, shown only while expanded, the description and the item's rows.
     */
    public void bind(theme.Theme theme, SectionHeader item, final com.bugsnag.android.I_2 callback) {
        android.content.Context context = getContext();
        removeAllViews();
        int padding = util.ViewUtils.dpToPxInt(context, 8);
        int textColor = theme.colors.text != null ? theme.colors.text : context.getColor(com.usercentrics.sdk.ui.R.color.ucDarkGray);
        LinearLayout header = new LinearLayout(context);
        header.setId(com.usercentrics.sdk.ui.R.id.ucCardHeader);
        header.setOrientation(HORIZONTAL);
        header.setPadding(padding, padding, padding, padding);
        com.usercentrics.sdk.ui.components.UCTextView title = new com.usercentrics.sdk.ui.components.UCTextView(context, null);
        title.setId(com.usercentrics.sdk.ui.R.id.ucCardTitle);
        title.setText(item.title);
        title.setTextColor(textColor);
        header.addView(title, new LinearLayout.LayoutParams(0, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        com.usercentrics.sdk.ui.components.UCButton icon = new com.usercentrics.sdk.ui.components.UCButton(context, null);
        icon.setId(com.usercentrics.sdk.ui.R.id.ucCardIcon);
        icon.setBackground(assets.FontFileReader.getDrawable(context, com.usercentrics.sdk.ui.R.drawable.uc_ic_expand));
        icon.setRotation(this.expanded ? 180.0f : 0.0f);
        icon.setOnClickListener(new ToggleClickListener(this, 1));
        int iconSize = util.ViewUtils.dpToPxInt(context, 24);
        header.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        if (callback != null) {
            com.usercentrics.sdk.ui.components.UCToggle toggle = new com.usercentrics.sdk.ui.components.UCToggle(context, null);
            toggle.setId(com.usercentrics.sdk.ui.R.id.ucCardSwitch);
            final String id = item.id;
            toggle.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(android.widget.CompoundButton button, boolean checked) {
                    callback.invoke(id);
                }
            });
            header.addView(toggle);
        }
        header.setOnClickListener(new ToggleClickListener(this, 0));
        addView(header);
        LinearLayout content = new LinearLayout(context);
        content.setId(com.usercentrics.sdk.ui.R.id.ucCardExpandableContent);
        content.setOrientation(VERTICAL);
        content.setPadding(padding, 0, padding, padding);
        if (item.description != null) {
            com.usercentrics.sdk.ui.components.UCTextView description = new com.usercentrics.sdk.ui.components.UCTextView(context, null);
            description.setId(com.usercentrics.sdk.ui.R.id.ucCardDescription);
            description.setText(item.description);
            description.setTextColor(textColor);
            content.addView(description);
        }
        if (item.items != null) {
            for (Object row : item.items) {
                android.widget.TextView rowView = new android.widget.TextView(context);
                rowView.setText(row instanceof SectionTitleItem ? ((SectionTitleItem) row).title
                        : row instanceof LabelValueItem ? ((LabelValueItem) row).label + ": " + ((LabelValueItem) row).value : String.valueOf(row));
                rowView.setTextColor(textColor);
                content.addView(rowView);
            }
        }
        content.setVisibility(this.expanded ? VISIBLE : GONE);
        addView(content);
    }

    public OnExpandedListener getOnExpandedListener() {
        return onExpandedListener;
    }

    public interface OnExpandedListener {
        void onExpanded(int screenY, int height);
    }
}
