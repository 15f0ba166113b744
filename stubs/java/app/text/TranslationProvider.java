// Stands in for the consent SDK's translation provider: the labels of the current language.
package app.text;

public final class TranslationProvider {
    private final Labels labels;

    public TranslationProvider(final Labels labels) {
        this.labels = labels;
    }

    public Labels labels() {
        return labels;
    }

    public static final class Labels {
        public final String retentionLabel;

        public Labels(final String retentionLabel) {
            this.retentionLabel = retentionLabel;
        }
    }
}
