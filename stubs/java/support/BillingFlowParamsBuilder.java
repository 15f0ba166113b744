// Stand-in for two merged SDK roles: a consent-UI link item (title and click action) and the gms pending-call map.
package support;

import java.util.HashMap;
import java.util.Map;

import icons.IconSource;

public class BillingFlowParamsBuilder implements IconSource {
    public String title;
    public Object action;
    // Calls still waiting for their task to complete.
    public final Map pending = new HashMap();

    public BillingFlowParamsBuilder() {
    }

    public BillingFlowParamsBuilder(String title, Object action) {
        this.title = title;
        this.action = action;
    }
}
