// Stands in for the consent SDK UI's TCF stack list model (the TCF data it lists).
package tcfpanel;

import com.usercentrics.sdk.services.tcf.interfaces.TCFData;

public final class StackListModel {
    public TCFData tcfData;
}
