// Stands in for androidx.core AccessibilityNodeProviderCompat's API 26 platform bridge; extra data
// requests have no compat counterpart here, so the platform default stays.
package accessibility;

import app.signal.collector.SignalGeneratorImpl;

public class NodeProviderApi26 extends NodeProvider {
    public NodeProviderApi26(final SignalGeneratorImpl compat) {
        super(compat);
    }
}
