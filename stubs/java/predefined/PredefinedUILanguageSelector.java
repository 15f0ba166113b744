// Stands in for the consent SDK's language selector (available and current language).
package predefined;

import java.util.List;

public final class PredefinedUILanguageSelector {
    public final List languages;

    public PredefinedUILanguageSelector(List languages, PredefinedUILanguage selected) {
        this.languages = languages;
    }
}
