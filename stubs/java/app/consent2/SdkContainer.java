// Stand-in for the consent SDK's service container as the banner uses it: the variant tracker and
// the UI factory (both made on first use), and the controller id of this installation.
package app.consent2;

import android.content.Context;
import android.content.SharedPreferences;

import com.usercentrics.sdk.ui.R;

import java.util.UUID;

import factory.UiFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import storage.KeyValueStorage;
import ui.VariantTracker;

public final class SdkContainer {
    public static final String CONTROLLER_ID_KEY = "uc_controller_id";

    public final Context context;
    public final Lazy variantTracker;
    public final Lazy uiFactory;
    /** The first- and second-layer model built from the loaded settings at the SDK's start and for each banner (null before). */
    public volatile predefined.ConsentLayerResult layers;

    public SdkContainer(final Context context) {
        this.context = context;
        this.variantTracker = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new VariantTracker(new KeyValueStorage(context.getSharedPreferences(ConsentSdk.PREFERENCES, 0)));
            }
        });
        this.uiFactory = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new UiFactory(R.style.UsercentricsBanner);
            }
        });
    }

    /** The controller id: made once (a random UUID) and kept in the SDK preferences. */
    public String controllerId() {
        SharedPreferences prefs = this.context.getSharedPreferences(ConsentSdk.PREFERENCES, 0);
        String id = prefs.getString(CONTROLLER_ID_KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(CONTROLLER_ID_KEY, id).apply();
        }
        return id;
    }
}
