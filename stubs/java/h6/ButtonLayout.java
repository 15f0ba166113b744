// Stand-in for the consent SDK's button layout (sealed base of the button column and row).
package h6;

public abstract class ButtonLayout {
}
