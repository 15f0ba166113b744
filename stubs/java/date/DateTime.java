// Stands in for the consent SDK's date-time value (a Calendar in UTC): add moves it by a Calendar
// field, getTimestamp gives its epoch milliseconds.
package date;

import java.util.Calendar;
import java.util.TimeZone;

public final class DateTime {
    private final Calendar calendar;

    public DateTime() {
        this.calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }

    private DateTime(Calendar calendar) {
        this.calendar = calendar;
    }

    public DateTime add(int field, int amount) {
        Calendar copy = (Calendar) this.calendar.clone();
        copy.add(field, amount);
        return new DateTime(copy);
    }

    public long getTimestamp() {
        return this.calendar.getTimeInMillis();
    }
}
