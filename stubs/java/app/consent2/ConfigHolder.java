// Stands in for the consent SDK's small value holder (a lazily filled slot with a kind tag).
package app.consent2;

public final class ConfigHolder {
    public final int kind;
    public final boolean flag;
    public Object value;

    public ConfigHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
