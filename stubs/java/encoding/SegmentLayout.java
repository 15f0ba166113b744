// Stands in for the consent SDK's TCF segment field-order table (segment -> ordered field names).
package encoding;

import java.util.Map;

public final class SegmentLayout {
    public Map fields;
}
