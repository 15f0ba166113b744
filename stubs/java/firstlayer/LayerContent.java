// Stands in for the consent SDK's first-layer content.
package firstlayer;

public final class LayerContent {
}
