// Stands in for the consent SDK's banner fonts (typeface name and sizes).
package predefined;

public final class PredefinedUIFontSettings {
}
