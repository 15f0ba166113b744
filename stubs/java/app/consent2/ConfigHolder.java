// Stands in for the consent SDK's small value holder (a lazily filled slot).
package app.consent2;

public final class ConfigHolder {
    public final boolean flag;
    public Object value;

    public ConfigHolder(int kind, boolean flag) {
        this.flag = flag;
    }
}
