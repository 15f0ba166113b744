// Stands in for the consent SDK's TCF options holder: options.granularEnabled() tells whether the granular TCF signal is sent to mediated SDKs.
package O4;

public final class TcfOptionsHolder {
    public final Options options;

    public TcfOptionsHolder(Options options) {
        this.options = options;
    }

    public static final class Options {
        private final boolean granular;

        public Options(boolean granular) {
            this.granular = granular;
        }

        public boolean granularEnabled() {
            return granular;
        }
    }
}
