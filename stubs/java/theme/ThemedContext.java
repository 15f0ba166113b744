// Stands in for the consent SDK's themed context.
package theme;

import android.view.ContextThemeWrapper;

public class ThemedContext extends ContextThemeWrapper {
}
