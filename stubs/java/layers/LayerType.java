// Stands in for the consent SDK's layer type.
package layers;

public enum LayerType {
    FIRST_LAYER
}
