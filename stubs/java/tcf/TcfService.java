// Stands in for the consent SDK's TCF service (the current TCF data of the layers).
package tcf;

import com.usercentrics.sdk.services.tcf.interfaces.TCFData;

public final class TcfService {
    private final TCFData tcfData;

    public TcfService(TCFData tcfData) {
        this.tcfData = tcfData;
    }

    public TCFData getTcfData() {
        return tcfData;
    }
}
