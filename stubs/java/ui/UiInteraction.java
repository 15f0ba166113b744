// Stand-in for the consent SDK's UI-level interaction kind of a banner response.
package ui;

public enum UiInteraction {
    NO_INTERACTION
}
