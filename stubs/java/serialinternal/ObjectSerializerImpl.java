// Stands in for kotlinx-serialization's internal ObjectSerializer: the serializer of one object.
package serialinternal;

/**
 * It has no descriptor and no serialize or deserialize methods, unlike kotlinx-serialization's
 * ObjectSerializer.
 */
public final class ObjectSerializerImpl {
}
