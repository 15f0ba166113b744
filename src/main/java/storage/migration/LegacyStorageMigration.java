/*
 * Runs one of several storage clean-ups chosen by step, each built for a given version. Steps 1
 * and 2 drop single keys from primary storage. Step 3 re-keys the stored settings and TCF data by
 * the settings id. Any step outside 0 to 3 resets a flag in secondary storage.
 */
package storage.migration;

import text.Strings;

import billing.BillingFlowParamsBuilder;

import metadata.MetadataParser;

import kotlinx.serialization.SerializersKt;

import parsing.JsonDefaults;

import preferences.SharedPreferencesStorage;

import kotlin.jvm.internal.Reflection;

import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class LegacyStorageMigration extends Migration {

    /**
     * Selects the branch in migrate: 0 does nothing, and values outside 0 to 3 reach the default
     * branch.
     */
    public final int step;

    public LegacyStorageMigration(BillingFlowParamsBuilder storage, int version,
                                  int step) {
        super(storage, version);
        this.step = step;
    }

    @Override
    public final void migrate() {
        switch (this.step) {
            case 0 -> noop();
            case 1 -> {
                final var primaryStorage = (SharedPreferencesStorage) this.storage.primaryStorage;
                primaryStorage.remove("cache");
            }
            case 2 -> {
                final var primaryStorage = (SharedPreferencesStorage) this.storage.primaryStorage;
                primaryStorage.remove("locationTimeStamp");
            }
            case 3 -> {
                final var primaryStorage = (SharedPreferencesStorage) this.storage.primaryStorage;
                final var secondaryStorage = (SharedPreferencesStorage) this.storage.secondaryStorage;

                // Step 3 goes on only when the settings exist and carry a non-blank "id";
                // otherwise it returns before touching TCF data.
                final var settingsString = primaryStorage.getString("settings", null);
                String settingsVersion = null;

                if (settingsString != null && !Strings.isBlank(settingsString)) {
                    final var json = JsonDefaults.json;
                    final var settingsJsonObject = (JsonObject) json.decodeFromString(settingsString,
                            SerializersKt.serializer(json.serializersModule,
                                    Reflection.typeOf(JsonObject.class))
                    );

                    final var settingsVersionJson = (JsonElement) settingsJsonObject.get(
                            "id");
                    if (settingsVersionJson != null) {
                        settingsVersion = MetadataParser.asPrimitive(
                                settingsVersionJson).getContent();
                    }
                }

                if (settingsVersion == null || Strings.isBlank(
                        settingsVersion)) {
                    return;
                }

                // The copy is written under the new key before the old key is removed, so the
                // settings are never absent. Example: id "42" moves the value from "settings" to
                // "settings-42", the key form the file storage migration reads.
                primaryStorage.putString(
                        "settings-".concat(settingsVersion), settingsString);
                primaryStorage.remove("settings");

                final var tcfString = primaryStorage.getString("tcf", null);
                if (tcfString != null && !Strings.isBlank(
                        tcfString)) {
                    // The additional-consent string comes from secondary storage and defaults to
                    // "" when absent; it goes into the rebuilt TCF record between its two existing
                    // values.
                    final var addtlConsent = secondaryStorage.getString("IABTCF_AddtlConsent",
                            "");

                    final var json = JsonDefaults.json;
                    final var extractedTcf = (StorageTCF) json.decodeFromString(tcfString,
                            SerializersKt.serializer(json.serializersModule,
                                    Reflection.typeOf(StorageTCF.class)));

                    final var newTcf = new StorageTCF(
                            extractedTcf.a, addtlConsent,
                            extractedTcf.b);

                    primaryStorage.putString("tcf-".concat(settingsVersion),
                            json.encodeToString(SerializersKt.serializer(json.serializersModule,
                                    Reflection.typeOf(StorageTCF.class)), newTcf));

                    // Records which settings id the re-keyed TCF belongs to. "tcf" is removed only
                    // after both writes, and only when it held a non-blank value.
                    primaryStorage.putString("actual_tcf", settingsVersion);
                    primaryStorage.remove("tcf");
                }
            }
            default -> {
                final var secondaryStorage = (SharedPreferencesStorage) this.storage.secondaryStorage;
                // Removes the stored flag, then calls putInt with 1 and that same key.
                secondaryStorage.remove("IABTCF_EnableAdvertiserConsentMode");
                secondaryStorage.putInt(1, "IABTCF_EnableAdvertiserConsentMode");
            }
        }
    }

    private final void noop() {
        //noop
    }
}
