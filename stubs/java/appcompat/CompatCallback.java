// Stand-in for appcompat AppCompatCallback.
package appcompat;

import actionmode.ActionModeHandle;

public interface CompatCallback {
    void onSupportActionModeFinished(ActionModeHandle mode);
}
