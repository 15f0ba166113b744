// Stands in for kotlinx-serialization's ContextDescriptor: a descriptor tied to the class it
// serializes contextually ("Name<Class>").
package serialdesc;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ContextualDescriptor extends ForwardingDescriptor {
    public final KClass kClass;

    public ContextualDescriptor(SerialDescriptor original, KClass kClass) {
        super(original);
        this.kClass = kClass;
    }

    /**
     * Rebuilt per call; the library's class sets this name once, at construction.
     */
    @Override
    public String getSerialName() {
        return original.getSerialName() + "<" + kClass.getSimpleName() + ">";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContextualDescriptor && original.equals(((ContextualDescriptor) o).original)
                && kClass.equals(((ContextualDescriptor) o).kClass);
    }

    @Override
    public int hashCode() {
        return kClass.hashCode() * 31 + getSerialName().hashCode();
    }
}
