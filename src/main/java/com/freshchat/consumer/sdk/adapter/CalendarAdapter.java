/*
 * Lays out calendar time slots as a flat list of CalendarItem entries, where date headers are
 * followed by part-of-day rows that each hold a grid of slots. Each bind wraps the item in a new
 * CalendarDayViewModel, which supplies the header text, the part-of-day text and the slots. A
 * part-of-day row builds a CalendarSlotAdapter for its grid and forwards slot clicks to the
 * listener given at construction. The StickyHeaderInterface methods let a sticky header find the
 * nearest header at or above a position and fill it through bindHeaderText. CalendarItem
 * subclasses are Parcelable and write the view type first, so the shared constructor can read it
 * back.
 */
package com.freshchat.consumer.sdk.adapter;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.CalendarDay;
import com.freshchat.consumer.sdk.ui.NonScrollableGridView;
import com.freshchat.consumer.sdk.ui.StickyHeaderInterface;
import com.freshchat.consumer.sdk.util.CollectionUtils;
import com.freshchat.consumer.sdk.util.ErrorLogger;
import com.freshchat.consumer.sdk.viewmodel.CalendarDayViewModel;

import java.util.List;

// View types: 0 is a date header, 1 is a part-of-day row with its time slots.
public class CalendarAdapter extends RecyclerView.Adapter implements StickyHeaderInterface {

  /**
   * Handed to every CalendarSlotAdapter created for a part-of-day row.
   */
  private final CalendarSlotAdapter.OnSlotClickListener slotListener;
  private final List<CalendarItem> days;
  /**
   * The same layout serves list header rows and the sticky header.
   */
  private final int headerLayoutId = R.layout.freshchat_calendar_day_header;
  /**
   * Column count for each time-slot grid. It stays 0 until setColumnCount is called, and each row
   * reads it when bound.
   */
  private int columnCount;

  public CalendarAdapter(
      final List<CalendarItem> days,
      final CalendarSlotAdapter.OnSlotClickListener slotListener
  ) {
    super();
    this.slotListener = slotListener;
    this.days = days;
  }

  /**
   * Returns null when the list is empty; otherwise position must be a valid index.
   */
  private CalendarItem getDay(final int position) {
    return CollectionUtils.isEmpty(days) ? null : days.get(position);
  }

  /**
   * Fills the sticky header view, cast to TextView, with the date text of the item at position. It
   * leaves the view unchanged when there is no item.
   */
  @Override
  public void bindHeaderText(View view, int position) {
    final CalendarItem currentDayItem = getDay(position);
    if (currentDayItem != null) {
      final CalendarDayViewModel viewModel = new CalendarDayViewModel(view.getContext());
      viewModel.setItem(currentDayItem);
      ((TextView) view).setText(viewModel.getHeaderText());
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder = null;
    // View type 0 inflates the header layout; any other value gets a part-of-day row.
    if (viewType == 0) {
      final View view = LayoutInflater
          .from(parent.getContext())
          .inflate(headerLayoutId, parent, false);

      holder = new HeaderViewHolder(view);
    } else {
      View view = LayoutInflater
          .from(parent.getContext())
          .inflate(R.layout.freshchat_calendar_part_of_day_item, parent, false);

      holder = new PartOfDayViewHolder(view);
    }

    return holder;
  }

  @Override
  public int getItemViewType(int position) {
    final CalendarItem currentDayItem = days.get(position);
    // A null entry is treated as a part-of-day row.
    return currentDayItem != null ? currentDayItem.getViewType() : 1;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Any exception thrown while binding is logged and not rethrown, so the row keeps whatever it
    // showed before.
    try {
      final CalendarItem currentDayItem = getDay(position);
      if (currentDayItem == null) {
        return;
      }

      final CalendarDayViewModel viewModel = new CalendarDayViewModel(holder.itemView.getContext());
      viewModel.setItem(currentDayItem);

      if (holder instanceof HeaderViewHolder) {
        ((HeaderViewHolder) holder).bindContent(viewModel);
      } else if (holder instanceof PartOfDayViewHolder) {
        ((PartOfDayViewHolder) holder).bindContent(viewModel);
      }
    } catch (Exception e) {
      ErrorLogger.logException(e);
    }
  }

  @Override
  public int getItemCount() {
    return CollectionUtils.size(days);
  }

  /**
   * Walks backwards from position down to 1 and returns the first header it finds; it falls back
   * to 0 without checking it. With headers at 0 and 5, position 7 checks 7, 6 and 5 and returns 5,
   * while position 3 checks 3, 2 and 1 and returns 0.
   */
  @Override
  public int findPreviousHeaderPosition(int position) {
    for (int idx = position; idx > 0; idx--) {
      if (isHeaderPosition(idx)) {
        return idx;
      }
    }
    return 0;
  }

  @Override
  public int getHeaderLayoutId(int position) {
    return headerLayoutId;
  }

  @Override
  public boolean isHeaderPosition(int pos) {
    final CalendarItem currentDayItem = days.get(pos);
    // Only non-null items with view type 0 count as headers.
    return currentDayItem != null && currentDayItem.getViewType() == 0;
  }

  public class HeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView headerText;

    private HeaderViewHolder(View headerText) {
      super(headerText);
      // The root of the header layout is cast straight to TextView, so the layout's root must be a
      // TextView.
      this.headerText = (TextView) headerText;
    }

    private void bindContent(CalendarDayViewModel viewModel) {
      headerText.setText(viewModel.getHeaderText());
    }
  }

  public class PartOfDayViewHolder extends RecyclerView.ViewHolder {
    private final TextView partOfDayHeader;
    private final NonScrollableGridView timeSlotsGrid;

    private PartOfDayViewHolder(@NonNull View itemView) {
      super(itemView);
      this.partOfDayHeader = itemView.findViewById(R.id.freshchat_calendar_part_of_day_header);
      this.timeSlotsGrid = itemView.findViewById(R.id.freshchat_calendar_timeslots_grid_view);
    }

    private void bindContent(CalendarDayViewModel viewModel) {
      this.partOfDayHeader.setText(viewModel.getPartOfDayText());

      // The column count and a new slot adapter are applied on every bind, because holders are
      // reused across rows.
      this.timeSlotsGrid.setNumColumns(columnCount);
      final CalendarSlotAdapter itemsAdapter = new CalendarSlotAdapter(viewModel.getTimeSlots(), slotListener);
      this.timeSlotsGrid.setAdapter(itemsAdapter);

    }
  }

  /**
   * Affects only rows bound after the call; rows already shown keep their old column count until
   * they are rebound.
   */
  public void setColumnCount(int columnCount) {
    this.columnCount = columnCount;
  }

  /**
   * Base for list entries. The view type read by CalendarItem(Parcel) must be the first value in
   * the parcel, so subclasses call writeBaseToParcel before writing their own fields.
   */
  public static abstract class CalendarItem implements Parcelable {
    private final int viewType;

    public CalendarItem(int viewType) {
      this.viewType = viewType;
    }

    public CalendarItem(Parcel in) {
      this.viewType = in.readInt();
    }

    public void writeBaseToParcel(Parcel parcel) {
      parcel.writeInt(viewType);
    }

    public int getViewType() {
      return viewType;
    }
  }

  public static class PartOfDayItem extends CalendarItem {

    private final CalendarDay.PartOfDay partOfDay;
    private final List<CalendarDay.TimeSlot> timeSlots;

    public PartOfDayItem(final CalendarDay.PartOfDay partOfDay, final List<CalendarDay.TimeSlot> timeSlots) {
      super(1);
      this.partOfDay = partOfDay;
      this.timeSlots = timeSlots;
    }

    private PartOfDayItem(Parcel in) {
      super(in);

      // Reads in the same order writeToParcel writes: view type, part-of-day ordinal, then the
      // slot list. The enum is stored by its ordinal, so writer and reader must share the same
      // constant order.
      this.partOfDay = CalendarDay.PartOfDay.values()[in.readInt()];
      this.timeSlots = in.createTypedArrayList(CalendarDay.TimeSlot.CREATOR);
    }

    public static final Creator<PartOfDayItem> CREATOR = new Creator<PartOfDayItem>() {
      @Override
      public PartOfDayItem createFromParcel(Parcel in) {
        return new PartOfDayItem(in);
      }

      @Override
      public PartOfDayItem[] newArray(int size) {
        return new PartOfDayItem[size];
      }
    };

    public CalendarDay.PartOfDay getPartOfDay() {
      return this.partOfDay;
    }

    public List<CalendarDay.TimeSlot> getTimeSlots() {
      return this.timeSlots;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
      writeBaseToParcel(parcel);

      parcel.writeInt(this.partOfDay.ordinal());
      parcel.writeTypedList(timeSlots);
    }
  }

  public static class HeaderItem extends CalendarItem {

    private final String label;

    public HeaderItem(final String label) {
      super(0);
      this.label = label;
    }

    /**
     * Reads the view type, then the label, matching the order in writeToParcel.
     */
    private HeaderItem(Parcel in) {
      super(in);
      this.label = in.readString();
    }

    public static final Creator<HeaderItem> CREATOR = new Creator<HeaderItem>() {
      @Override
      public HeaderItem createFromParcel(Parcel in) {
        return new HeaderItem(in);
      }

      @Override
      public HeaderItem[] newArray(int size) {
        return new HeaderItem[size];
      }
    };

    public String getLabel() {
      return this.label;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
      super.writeBaseToParcel(parcel);

      parcel.writeString(this.label);
    }
  }
}
