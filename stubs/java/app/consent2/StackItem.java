// Stands in for the consent SDK's TCF stack row: the stack and whether any of its purposes or
// special features is consented.
package app.consent2;

import com.usercentrics.sdk.services.tcf.interfaces.TCFStack;

public final class StackItem {
    public final boolean enabled;
    public final TCFStack stack;

    public StackItem(boolean enabled, TCFStack stack) {
        this.enabled = enabled;
        this.stack = stack;
    }

    @Override
    public String toString() {
        return "StackItem(enabled=" + enabled + ", stack=" + stack + ")";
    }
}
