// Stands in for the consent SDK's TCF options holder (R8 name): b.b() tells whether the granular TCF signal is sent to mediated SDKs.
package O4;

public final class a_2 {
    public final Options b;

    public a_2(Options options) {
        this.b = options;
    }

    public static final class Options {
        private final boolean granular;

        public Options(boolean granular) {
            this.granular = granular;
        }

        public boolean b() {
            return granular;
        }
    }
}
