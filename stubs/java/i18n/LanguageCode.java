// Stands in for the consent SDK's language code.
package i18n;

public final class LanguageCode {
    public final String code;

    public LanguageCode(String code) {
        this.code = code;
    }
}
