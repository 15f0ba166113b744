// Stand-in for the consent SDK's language selector of the second layer (PredefinedUILanguageSelector):
// the languages offered and the selected one.
package seltenia;

import java.util.List;

public final class LanguageSettings {
    public final List available;
    public Language selected;

    public LanguageSettings(List available, Language selected) {
        this.available = available;
        this.selected = selected;
    }
}
