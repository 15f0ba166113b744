// Stands in for the consent SDK's first-layer layout settings.
package sdk;

public final class LayoutSettings {
}
