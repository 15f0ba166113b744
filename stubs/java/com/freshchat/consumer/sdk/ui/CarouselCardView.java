// Stands in for the chat SDK's CarouselCardView: one carousel card with its title, description and,
// in multi-select mode, a check box. A click picks the card, or in multi-select mode toggles it.
package com.freshchat.consumer.sdk.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.freshchat.consumer.sdk.beans.fragment.CarouselCardDefaultFragment;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;

import java.util.ArrayList;
import java.util.List;

public class CarouselCardView extends LinearLayout {
    private final TextView titleText;
    private final TextView descriptionText;
    private final CheckBox checkBox;
    private CarouselCardListener listener;
    private MultiSelectCardListener multiSelectListener;
    private CarouselCardDefaultFragment card;
    private List<MessageFragment> cards;
    private int position;
    private boolean selectable;

    public CarouselCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleText = new TextView(context);
        descriptionText = new TextView(context);
        checkBox = new CheckBox(context);
        checkBox.setClickable(false);
        addView(titleText);
        addView(descriptionText);
        addView(checkBox);
        setOnClickListener(v -> onClick());
    }

    public void setListener(CarouselCardListener listener) {
        this.listener = listener;
    }

    public void setMultiSelectCarouselCardListener(MultiSelectCardListener listener) {
        this.multiSelectListener = listener;
    }

    /** Shows the card; clicks count only when the carousel is selectable and not read-only. */
    public void bind(final CarouselCardDefaultFragment card, final List<MessageFragment> cards,
            final int position, final boolean selectable) {
        titleText.setText(card.getTitle());
        descriptionText.setText(card.getDescription());
        this.selectable = selectable;
        bindSelection(card, cards, position);
    }

    /** Shows only the card's selection (the card object may be a new one for the same card). */
    public void bindSelection(CarouselCardDefaultFragment card, List<MessageFragment> cards, int position) {
        this.card = card;
        this.cards = cards;
        this.position = position;
        checkBox.setVisibility(card.isMultiSelect() ? View.VISIBLE : View.GONE);
        checkBox.setChecked(card.isSelected());
    }

    private void onClick() {
        if (card == null || !selectable || card.isReadOnly()) {
            return;
        }
        if (card.isMultiSelect()) {
            card.setSelected(!card.isSelected());
            checkBox.setChecked(card.isSelected());
            if (multiSelectListener != null) {
                multiSelectListener.onSelectionChanged(selected(cards));
            }
        } else if (listener != null) {
            listener.onCardClick(card, position);
        }
    }

    private static List<CarouselCardDefaultFragment> selected(List<MessageFragment> cards) {
        final List<CarouselCardDefaultFragment> result = new ArrayList<>();
        for (MessageFragment fragment : cards) {
            if (fragment instanceof CarouselCardDefaultFragment && ((CarouselCardDefaultFragment) fragment).isSelected()) {
                result.add((CarouselCardDefaultFragment) fragment);
            }
        }
        return result;
    }

    public interface CarouselCardListener {
        void onCardClick(CarouselCardDefaultFragment card, int position);
    }

    public interface MultiSelectCardListener {
        void onSelectionChanged(List<CarouselCardDefaultFragment> selectedCards);
    }
}
