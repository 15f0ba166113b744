// Stands in for kotlinx-serialization's TripleSerializer: its three element serializers.
package serializers;

import kotlinx.serialization.KSerializer;

public final class CompositeSerializer {
    public final KSerializer first;
    public final Object second;
    public final Object third;

    public CompositeSerializer(KSerializer first, KSerializer second, KSerializer third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
