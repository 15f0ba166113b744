// Stands in for kotlinx-serialization's StringSerializer under an invented name.
package builtins;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.StringCompanionObject;

public final class StringCodec {
    public static final SerialDescriptor DESCRIPTOR = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();

    private StringCodec() {
    }
}
