// Stands in for the consent SDK's first-layer button model.
package layout;

public final class Mapper {
    public static final MapperCompanion Companion = new MapperCompanion();
    public ButtonType type;
}
