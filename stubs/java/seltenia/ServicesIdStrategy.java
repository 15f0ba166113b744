// Stands in for the consent SDK's card id strategy; its companion holds the id rules.
package seltenia;

public final class ServicesIdStrategy {
    public static final com.usercentrics.sdk.models.settings.ServicesIdStrategy$Companion Companion =
            new com.usercentrics.sdk.models.settings.ServicesIdStrategy$Companion();
}
