/*
 * Coroutine body that builds a SaveConsentsData for one consent action and hands it to
 * ConsentService.applyConsents. For any trigger other than TCF_STRING_CHANGE, the transfer object
 * comes from the current settings, settings id and controller id, and no consent string or
 * additional-consent string is attached. For a TCF string change, an empty list goes where the
 * controller id goes, and consent strings from device storage are attached. The additional-consent
 * preference becomes an empty string when missing. The consent string is the stored TCF string
 * with its second field, or, if that is blank, the US privacy string with an empty map. When both
 * are blank it is null.
 */
package app.lambda;

import seltenia.ConsentAction;
import seltenia.ConsentMode;
import seltenia.SettingsData;

import kotlinx.coroutines.CoroutineScope;
import storage.DeviceStorage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF;
import com.usercentrics.sdk.v2.consent.data.ConsentStringObject;
import com.usercentrics.sdk.v2.consent.data.DataTransferObject;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

public final class SaveConsentsDataJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentService service;
    public final ConsentAction trigger;

    public SaveConsentsDataJob(ConsentService service, ConsentAction trigger, Continuation $completion) {
        super(2, $completion);
        this.service = service;
        this.trigger = trigger;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveConsentsDataJob(this.service, this.trigger, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveConsentsDataJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If the coroutine was resumed with a failure, that exception is rethrown before any data
        // is built.
        ResultKt.throwOnFailure($result);
        ConsentService service = this.service;
        service.getClass();
        SaveConsentsData data;
        if (this.trigger != ConsentAction.TCF_STRING_CHANGE) {
            DataTransferObject.Companion companion = DataTransferObject.Companion;
            UsercentricsSettings settings = service.getSettings();
            SettingsData settingsData = service.holder.settings;
            String settingsId = settingsData.settingsId;
            // The consent mode is derived from the trigger, so the same action always maps to the
            // same mode.
            ConsentMode mode = this.trigger.toConsentMode();
            DataTransferObject dto = DataTransferObject.Companion.a(companion, settings, settingsId, settingsData.controllerId, this.trigger, mode);
            data = new SaveConsentsData(dto, null, null);
        } else {
            // A TCF string change also carries the stored consent strings
            UsercentricsSettings settings = service.getSettings();
            String settingsId = service.holder.settings.settingsId;
            ConsentAction trigger = this.trigger;
            DataTransferObject dto = DataTransferObject.Companion.a(DataTransferObject.Companion, settings, settingsId, EmptyList.INSTANCE, trigger, trigger.toConsentMode());
            DeviceStorage ds = (DeviceStorage) service.storage;
            // A missing preference becomes an empty string, so on this path the additional-consent
            // value passed on is never null.
            String acString = ds.preferences.getString("IABTCF_AddtlConsent", null);
            if (acString == null) acString = "";
            StorageTCF tcf = ds.tcf;
            ConsentStringObject consentString = null;
            String tcString = tcf.a;
            // isBlank also treats whitespace-only strings as blank, and only then is the US
            // privacy string tried.
            if (!StringsKt.isBlank(tcString)) {
                consentString = new ConsentStringObject(tcString, tcf.b);
            } else {
                String usString = ds.preferences.getString("IABUSPrivacy_String", null);
                if (usString == null) usString = "";
                if (!StringsKt.isBlank(usString)) {
                    // The US privacy string carries no extra fields, hence the empty map.
                    consentString = new ConsentStringObject(usString, MapsKt.emptyMap());
                }
            }
            // consentString stays null when both the TCF string and the US privacy string are
            // blank.
            data = new SaveConsentsData(dto, consentString, acString);
        }
        ConsentService.applyConsents(service, data);
        return Unit.INSTANCE;
    }
}
