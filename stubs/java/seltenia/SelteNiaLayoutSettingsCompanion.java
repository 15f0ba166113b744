// Stands in for the consent SDK's empty companion object of the predefined-UI layout settings.
package seltenia;

public final class SelteNiaLayoutSettingsCompanion {
}
