// Stands in for the consent SDK UI's settings view model: source holds the current settings value.
package viewmodel;

public final class SettingsModel {
    public static final class Source {
        public Object value;
    }

    public final Source source = new Source();
}
