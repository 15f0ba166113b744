// Stands in for kotlinx.serialization.descriptors.PolymorphicKind under an invented name.
package serialdesc;

import kotlinx.serialization.descriptors.PolymorphicKind;

public final class PolymorphicKinds {
    public static final PolymorphicKind OPEN = PolymorphicKind.OPEN.INSTANCE;
}
