// Stand-in for the consent SDK's UI language (PredefinedUILanguage): ISO code and the name shown.
package seltenia;

import java.util.Locale;

public final class Language {
    public final String isoCode;
    public final String name;

    public Language(String isoCode) {
        this.isoCode = isoCode;
        Locale locale = Locale.forLanguageTag(isoCode);
        String display = locale.getDisplayLanguage(locale);
        this.name = display.isEmpty() ? isoCode : Character.toUpperCase(display.charAt(0)) + display.substring(1);
    }
}
