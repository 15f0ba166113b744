// Stands in for the consent SDK's consent history shown with a service.
package predefined;

import java.util.List;

public final class PredefinedUIConsentInfo {
    public PredefinedUIConsentInfo(String title, List history) {
    }
}
