// Stands in for the consent SDK's legacy UI settings: content holds the consent configuration.
package seltenia;

public final class LegacyUiSettings {
    public final Object content;

    public LegacyUiSettings(Object content) {
        this.content = content;
    }
}
