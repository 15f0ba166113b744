// Stands in for the kotlinx-serialization enum serializer's source of constants.
package serial;

public final class EnumSource {
    public final Enum[] values;

    public EnumSource(Enum[] values) {
        this.values = values;
    }
}
