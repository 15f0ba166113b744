// Stands in for kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor under
// an invented name.
package descriptorbuild;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static SerialDescriptor build(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builder) {
        // The build lambdas (CallbackLambda 5 and 7) take the builder through builders.DescriptorBuilder.
        return builders.DescriptorFactory.build(serialName, kind, typeParameters, builder);
    }
}
