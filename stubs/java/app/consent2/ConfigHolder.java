// Stands in for the consent SDK's small value holder (a lazily filled slot).
package app.consent2;

public final class ConfigHolder {
    public Object value;

    public ConfigHolder(int kind, boolean flag) {
    }
}
