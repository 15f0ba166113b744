// Stands in for the consent SDK's preferences storage as the service graph builds it
// (app.consent3.DependencyFactory cases 8 and 10): the same store the migrations use.
package preferences;

import android.content.SharedPreferences;

public class PreferencesStorage extends SharedPreferencesStorage {
    public PreferencesStorage(SharedPreferences preferences) {
        super(preferences);
    }
}
