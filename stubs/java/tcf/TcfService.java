// Stands in for the consent SDK's TCF service (the current TCF data of the layers and of each save).
package tcf;

import com.usercentrics.sdk.services.tcf.interfaces.TCFData;

import kotlin.jvm.functions.Function0;

public final class TcfService {
    private final Function0<TCFData> tcfData;

    public TcfService(TCFData tcfData) {
        this(() -> tcfData);
    }

    /** TCF data made from the current consents on each read. */
    public TcfService(Function0<TCFData> tcfData) {
        this.tcfData = tcfData;
    }

    public TCFData getTcfData() {
        return tcfData.invoke();
    }
}
