/*
 * Two banner layer values: the first layer, or none.
 */
package consent.model;

public enum BannerLayer {
    FIRST_LAYER, NONE;

    private BannerLayer() {
    }
}
