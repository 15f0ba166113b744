// Stands in for the consent SDK's UI appearance of a component.
package appearance;

public final class Appearance {
}
