// Stands in for kotlinx-serialization's buildSerialDescriptor under an invented name: the build
// lambda gets a DescriptorBuilder over the real builder.
package builders;

import descriptors.DescriptorBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static SerialDescriptor build(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builderAction) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, real -> {
            DescriptorBuilder wrapper = new DescriptorBuilder(real);
            builderAction.invoke(wrapper);
            real.setAnnotations(wrapper.annotations);
            return Unit.INSTANCE;
        });
    }
}
