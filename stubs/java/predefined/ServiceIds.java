// Stands in for the consent SDK's card id strategy, under the name the layer builder uses.
package predefined;

public final class ServiceIds {
    public static final com.usercentrics.sdk.models.settings.ServicesIdStrategy$Companion Companion =
            seltenia.ServicesIdStrategy.Companion;
}
