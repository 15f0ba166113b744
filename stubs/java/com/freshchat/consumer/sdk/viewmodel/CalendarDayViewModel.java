// Stands in for the chat SDK's CalendarDayViewModel: the texts and slots of one calendar row.
package com.freshchat.consumer.sdk.viewmodel;

import android.content.Context;

import com.freshchat.consumer.sdk.adapter.CalendarAdapter;
import com.freshchat.consumer.sdk.beans.CalendarDay;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CalendarDayViewModel {
    private final Context context;
    private CalendarAdapter.CalendarItem item;

    public CalendarDayViewModel(Context context) {
        this.context = context;
    }

    public void setItem(CalendarAdapter.CalendarItem item) {
        this.item = item;
    }

    /** The date label of a header row; empty for other rows. */
    public CharSequence getHeaderText() {
        return item instanceof CalendarAdapter.HeaderItem ? ((CalendarAdapter.HeaderItem) item).getLabel() : "";
    }

    /** The part of the day of a part-of-day row, e.g. "Morning"; empty for other rows. */
    public CharSequence getPartOfDayText() {
        if (!(item instanceof CalendarAdapter.PartOfDayItem)) {
            return "";
        }
        final String name = ((CalendarAdapter.PartOfDayItem) item).getPartOfDay().name();
        final Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return name.charAt(0) + name.substring(1).toLowerCase(locale);
    }

    /** The slots of a part-of-day row; none for other rows. */
    public List<CalendarDay.TimeSlot> getTimeSlots() {
        return item instanceof CalendarAdapter.PartOfDayItem
                ? ((CalendarAdapter.PartOfDayItem) item).getTimeSlots()
                : Collections.emptyList();
    }
}
