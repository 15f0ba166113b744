// Stands in for androidx.appcompat's ContextThemeWrapper as the consent SDK UI uses it: the platform
// ContextThemeWrapper.
package themes;

import android.view.ContextThemeWrapper;

public class ThemedContext extends ContextThemeWrapper {
}
