// Stands in for the consent SDK's init options (com.usercentrics.sdk.UsercentricsOptions). The
// settings come from the settings server when domains name one (the SDK's start takes them from the
// manifest when none are set), else from the file shipped beside consentsdk.FontFileReader.
package com.usercentrics.sdk;

/**
 * Carries no settingsId or ruleSetId, unlike the SDK's options.
 */
public final class UsercentricsOptions {
    /** What the SDK logs (its service graph's logger). */
    public consent.model.LogLevel loggerLevel = consent.model.LogLevel.NONE;
    /** The servers to use; null: those of the manifest. */
    public UsercentricsDomains domains;
    public consent.model.RegionScope networkMode = consent.model.RegionScope.WORLD;

    public UsercentricsOptions() {
    }
}
