// Stands in for the consent SDK's TCF stack member ids (purposes and special features a stack groups).
package mapping;

import java.util.List;

public final class StackIds {
    public final List purposeIds;
    public final List specialFeatureIds;

    public StackIds(List purposeIds, List specialFeatureIds) {
        this.purposeIds = purposeIds;
        this.specialFeatureIds = specialFeatureIds;
    }
}
