// Stands in for the chat SDK's CalendarSlotAdapter: the time slots of a part of a day, each shown
// as its start time; a click hands the slot to the listener.
package com.freshchat.consumer.sdk.adapter;

import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.freshchat.consumer.sdk.beans.CalendarDay;
import com.freshchat.consumer.sdk.util.CollectionUtils;

import java.util.Date;
import java.util.List;

public class CalendarSlotAdapter extends BaseAdapter {
    private final List<CalendarDay.TimeSlot> slots;
    private final OnSlotClickListener listener;

    public CalendarSlotAdapter(List<CalendarDay.TimeSlot> slots, OnSlotClickListener listener) {
        this.slots = slots;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return CollectionUtils.size(slots);
    }

    @Override
    public CalendarDay.TimeSlot getItem(int position) {
        return slots.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TextView view = convertView instanceof TextView
                ? (TextView) convertView : new TextView(parent.getContext());
        final CalendarDay.TimeSlot slot = getItem(position);
        view.setGravity(Gravity.CENTER);
        view.setText(DateFormat.getTimeFormat(parent.getContext()).format(new Date(slot.getFrom())));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSlotClick(slot);
            }
        });
        return view;
    }

    public interface OnSlotClickListener {
        void onSlotClick(CalendarDay.TimeSlot slot);
    }
}
