// Stands in for the consent SDK's init options (com.usercentrics.sdk.UsercentricsOptions). On this
// machine the settings come from the file shipped beside consentsdk.FontFileReader, so the options
// carry nothing the callers set.
package com.usercentrics.sdk;

public final class UsercentricsOptions {
    /** What the SDK logs (its service graph's logger). */
    public consent.model.LogLevel loggerLevel = consent.model.LogLevel.NONE;
    /** The servers to use; null keeps none configured. */
    public UsercentricsDomains domains;
    public consent.model.RegionScope networkMode = consent.model.RegionScope.WORLD;

    public UsercentricsOptions() {
    }
}
