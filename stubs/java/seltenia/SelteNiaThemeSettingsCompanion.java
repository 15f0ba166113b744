// Stands in for the consent SDK's empty companion object of the predefined-UI theme settings.
package seltenia;

public final class SelteNiaThemeSettingsCompanion {
}
