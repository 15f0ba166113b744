// Stands in for the consent SDK's language code.
package i18n;

public final class LanguageCode {
}
