// Stands in for the kotlinx-serialization enum serializer's source of constants.
package serial;

public final class EnumSource {
    public Enum[] values;
}
