// Stands in for the crash reporter's ImmutableConfig: the settings fixed when the client starts,
// copied from the configuration read from the manifest.
package com.bugsnag.android.internal;

import com.bugsnag.android.Logger;
import com.bugsnag.android.ConfigInternal;

public final class ImmutableConfig {
    public final String apiKey;
    public final String releaseStage;
    /** The logger. */
    public final Logger logger;

    /**
     * Only the API key, release stage and logger are copied, unlike Bugsnag's ImmutableConfig,
     * which holds the whole configuration.
     */
    public ImmutableConfig(final ConfigInternal config) {
        this.apiKey = config.apiKey;
        this.releaseStage = config.releaseStage;
        this.logger = config.logger;
    }
}
