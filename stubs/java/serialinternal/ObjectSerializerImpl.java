// Stands in for kotlinx-serialization's internal ObjectSerializer: the serializer of one object.
package serialinternal;

public final class ObjectSerializerImpl {
    public final String serialName;
    public final Object objectInstance;

    public ObjectSerializerImpl(String serialName, Object objectInstance) {
        this.serialName = serialName;
        this.objectInstance = objectInstance;
    }
}
