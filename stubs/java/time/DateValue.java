// Stands in for the consent SDK's date value: a point in time, normalized to the start of its day
// (UTC).
package time;

public final class DateValue {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final long millis;

    public DateValue() {
        this(System.currentTimeMillis());
    }

    public DateValue(long millis) {
        this.millis = millis;
    }

    public DateValue normalized() {
        return new DateValue(Math.floorDiv(millis, DAY) * DAY);
    }

    public long millis() {
        return millis;
    }
}
