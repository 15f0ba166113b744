// Stands in for kotlinx-serialization's ClassSerialDescriptorBuilder under an invented name: wraps
// the real builder; annotations set here are handed to it when the build lambda returns.
package descriptors;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DescriptorBuilder {
    public final ClassSerialDescriptorBuilder builder;
    public List annotations;

    public DescriptorBuilder(ClassSerialDescriptorBuilder builder) {
        this.builder = builder;
        this.annotations = builder.getAnnotations();
    }

    public static void element(DescriptorBuilder b, String name, SerialDescriptor descriptor) {
        b.builder.element(name, descriptor, CollectionsKt.emptyList(), false);
    }
}
