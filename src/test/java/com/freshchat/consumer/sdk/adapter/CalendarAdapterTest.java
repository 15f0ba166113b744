/*
 * Binds a flat list in which date headers alternate with part-of-day rows, each of those rows
 * holding a grid of time slots. The test lays the list out and checks the header text, the
 * part-of-day label, the grid's column count and size, and that a slot click reaches the listener.
 * It then checks the helpers used for a sticky header: findPreviousHeaderPosition and
 * bindHeaderText.
 */
package com.freshchat.consumer.sdk.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.CalendarDay;
import com.freshchat.consumer.sdk.ui.NonScrollableGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The booking calendar: date headers, part-of-day rows with their slot grids, sticky headers. */
@RunWith(RobolectricTestRunner.class)
public class CalendarAdapterTest {

  @Test
  public void bindsHeadersAndSlotGrids() {
    Context context = RuntimeEnvironment.getApplication();
    // Times are milliseconds: 9 * 3600_000 = 32,400,000 is nine hours, and the slot runs to ten
    // hours.
    CalendarDay.TimeSlot nine = new CalendarDay.TimeSlot(9 * 3600_000L, 10 * 3600_000L);
    CalendarDay.TimeSlot ten = new CalendarDay.TimeSlot(10 * 3600_000L, 11 * 3600_000L);
    // Positions are 0 Monday, 1 its morning row, 2 Tuesday and 3 its evening row.
    List<CalendarAdapter.CalendarItem> days = Arrays.asList(
        new CalendarAdapter.HeaderItem("Monday"),
        new CalendarAdapter.PartOfDayItem(CalendarDay.PartOfDay.MORNING, Arrays.asList(nine, ten)),
        new CalendarAdapter.HeaderItem("Tuesday"),
        new CalendarAdapter.PartOfDayItem(CalendarDay.PartOfDay.EVENING, Collections.singletonList(nine)));
    List<CalendarDay.TimeSlot> picked = new ArrayList<>();
    CalendarAdapter adapter = new CalendarAdapter(days, picked::add);
    // The column count is set before binding, and the grid below must use it.
    adapter.setColumnCount(3);
    RecyclerView list = new RecyclerView(context);
    list.setAdapter(adapter);
    // An exact width of 600 with unbounded height lets all four rows be laid out.
    list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());

    assertEquals(4, list.getChildCount());
    assertEquals("Monday", ((TextView) list.getChildAt(0)).getText().toString());
    View morning = list.getChildAt(1);
    // The MORNING part of day is labelled "Morning".
    assertEquals("Morning", ((TextView) morning.findViewById(R.id.freshchat_calendar_part_of_day_header)).getText().toString());
    NonScrollableGridView slots = morning.findViewById(R.id.freshchat_calendar_timeslots_grid_view);
    assertEquals(3, slots.getNumColumns());
    assertEquals(2, slots.getAdapter().getCount());
    // Position 1 in the morning grid is the ten o'clock slot, and the click must report exactly
    // that slot.
    slots.getAdapter().getView(1, null, slots).performClick();
    assertEquals(Collections.singletonList(ten), picked);

    // Searching back from the Tuesday evening row at 3 finds the Tuesday header at 2, and from 1
    // it finds Monday at 0.
    assertEquals(2, adapter.findPreviousHeaderPosition(3));
    assertEquals(0, adapter.findPreviousHeaderPosition(1));
    TextView sticky = new TextView(context);
    // bindHeaderText puts the header text for a position onto any TextView, such as a sticky
    // header drawn outside the list.
    adapter.bindHeaderText(sticky, 2);
    assertEquals("Tuesday", sticky.getText().toString());
  }
}
