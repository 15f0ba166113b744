// Stands in for kotlinx-serialization's SerialDescriptorImpl: a serial name with its element names
// and element descriptors; b() is the serial name.
package descriptors;

public final class ClassDescriptor {
    public final String serialName;
    public final String[] elementNames;
    public final ClassDescriptor[] elementDescriptors;

    public ClassDescriptor(String serialName, String[] elementNames, ClassDescriptor[] elementDescriptors) {
        this.serialName = serialName;
        this.elementNames = elementNames;
        this.elementDescriptors = elementDescriptors;
    }

    public String b() {
        return serialName;
    }
}
