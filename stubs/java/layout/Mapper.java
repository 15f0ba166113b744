// Stands in for the consent SDK's first-layer button model.
package layout;

public final class Mapper {
    public static final MapperCompanion Companion = new MapperCompanion();
    public final ButtonType type;
    public final String label;

    public Mapper(ButtonType type, String label) {
        this.type = type;
        this.label = label;
    }
}
