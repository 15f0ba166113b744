// Stands in for the ads SDK's flag registry: each flag's default, unless this device stores an override.
package flags;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.A7;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Store store = new Store();

    public static final class Store {
        private volatile SharedPreferences overrides;

        /** Reads overrides from the "google_ads_flags" preferences of this context. */
        public void load(final Context context) {
            overrides = context.getApplicationContext().getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
        }

        public Object get(final A7 flag) {
            final SharedPreferences prefs = overrides;
            if (prefs != null && prefs.contains(flag.key)) {
                final Object stored = prefs.getAll().get(flag.key);
                if (stored != null) {
                    return stored;
                }
            }
            return flag.defaultValue;
        }
    }
}
