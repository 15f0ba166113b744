// Stand-in for the consent SDK's UI extension functions: whether a context's activity is gone, and
// the UI response turned into the public consent response.
package ext;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.usercentrics.sdk.ui.PredefinedUIResponse;

import app.consent2.ConsentUserResponse;
import app.consent2.UserInteraction;

public final class Extensions {
    private Extensions() {
    }

    public static boolean isDestroyed(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (current instanceof Activity) {
            Activity activity = (Activity) current;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    public static ConsentUserResponse toConsentUserResponse(PredefinedUIResponse response) {
        UserInteraction interaction = UserInteraction.valueOf(response.userInteraction.name());
        return new ConsentUserResponse(interaction, response.consents, response.controllerId);
    }
}
