// Stands in for kotlinx-serialization's TripleSerializer: its three element serializers.
package serializers;

import kotlinx.serialization.KSerializer;

public final class CompositeSerializer {
    public KSerializer first;
    public Object second;
    public Object third;
}
