// Stands in for kotlinx-serialization's SerialDescriptorImpl: a descriptor with its type-parameter
// descriptors (elements).
package serialdesc;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorImpl extends ForwardingDescriptor {
    public final SerialDescriptor[] elements;

    public DescriptorImpl(SerialDescriptor original, SerialDescriptor[] typeParameters) {
        super(original);
        this.elements = typeParameters;
    }
}
