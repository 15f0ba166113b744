// Stand-in for the consent SDK's mapper from service detail entries to UI rows.
package mapping;

import java.util.ArrayList;

public final class MetadataParser {
    // Copies every non-null entry in order.
    public static ArrayList mapFields(Iterable entries) {
        ArrayList out = new ArrayList();
        if (entries != null) {
            for (Object entry : entries) {
                if (entry != null) {
                    out.add(entry);
                }
            }
        }
        return out;
    }
}
