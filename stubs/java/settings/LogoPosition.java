// Stands in for the consent SDK's logo position of a layer.
package settings;

public enum LogoPosition {
    LEFT, CENTER, RIGHT
}
