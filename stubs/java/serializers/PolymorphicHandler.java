// Stands in for kotlinx-serialization's PolymorphicSerializer: the base class it serializes.
package serializers;

import kotlin.reflect.KClass;

public final class PolymorphicHandler {
    public KClass baseClass;
}
