// Stands in for the consent SDK's fallback analytics tracker (an obfuscated merged class): with no
// analytics backend it writes the event to the Android log.
package fontsupport;

import android.util.Log;

import app.consent.ConsentEvent;
import tracking.EventTracker;

public final class FontRequestConfig implements EventTracker {
    public FontRequestConfig(int kind) {
    }

    @Override
    public void track(ConsentEvent event) {
        Log.i("Usercentrics", "event " + event.name());
    }
}
