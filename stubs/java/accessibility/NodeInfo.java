// Stands in for androidx.core AccessibilityNodeInfoCompat: wraps a platform AccessibilityNodeInfo.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(final AccessibilityNodeInfo info) {
        this.info = info;
    }
}
