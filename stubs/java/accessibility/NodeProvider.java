// Stands in for androidx.core AccessibilityNodeProviderCompat's platform bridge: the platform
// provider that forwards to the compat provider (SignalGeneratorImpl in its node-provider role).
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.signal.collector.SignalGeneratorImpl;

/**
 * Text searches go to the platform default, unlike the androidx bridge, which asks the compat
 * provider.
 */
public class NodeProvider extends AccessibilityNodeProvider {
    protected final SignalGeneratorImpl compat;

    public NodeProvider(final SignalGeneratorImpl compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(final int virtualViewId) {
        final NodeInfo node = compat.getCompatPanel(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(final int focus) {
        final NodeInfo node = compat.getCompatValue(focus);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(final int virtualViewId, final int action, final Bundle arguments) {
        return compat.onTransact(virtualViewId, action, arguments);
    }
}
