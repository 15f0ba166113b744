/*
 * Abstract entry point to the consent backend: it provides services per consent mode, CMP settings
 * and the ready status, accepts settings updates, and saves a decision that reports back through a
 * callback.
 */
package app.consent2;

import seltenia.ConsentMode;
import seltenia.ConsentType;

import com.usercentrics.sdk.UsercentricsReadyStatus;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public abstract class ConsentFacade {
    public abstract ArrayList getServices(ConsentMode mode);

    public abstract CmpData getSettings();

    public abstract void saveDecision(String id, ConsentType consentType, Function1 callback);

    public abstract UsercentricsReadyStatus getReadyStatus();

    public abstract void updateSettings(SettingsUpdate settingsUpdate);
}
