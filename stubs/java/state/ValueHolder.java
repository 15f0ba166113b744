// Stands in for the consent SDK UI's value holder.
package state;

public final class ValueHolder {
    public Object value;

    public ValueHolder(final Object value) {
        this.value = value;
    }
}
