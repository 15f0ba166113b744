// Stands in for the chat SDK's CalendarDay: the parts of a day and the bookable time slots.
package com.freshchat.consumer.sdk.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class CalendarDay {
    public enum PartOfDay {
        MORNING, AFTERNOON, EVENING, NIGHT
    }

    /** A bookable slot from its start to its end (epoch milliseconds). */
    public static class TimeSlot implements Parcelable {
        private final long from;
        private final long to;

        public TimeSlot(long from, long to) {
            this.from = from;
            this.to = to;
        }

        private TimeSlot(Parcel in) {
            this.from = in.readLong();
            this.to = in.readLong();
        }

        public long getFrom() {
            return from;
        }

        public static final Creator<TimeSlot> CREATOR = new Creator<TimeSlot>() {
            @Override
            public TimeSlot createFromParcel(Parcel in) {
                return new TimeSlot(in);
            }

            @Override
            public TimeSlot[] newArray(int size) {
                return new TimeSlot[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeLong(from);
            parcel.writeLong(to);
        }
    }
}
