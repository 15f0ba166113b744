// Stand-in for a title/subtitle label pair of the consent SDK, also used as a product description (id and type) by the billing code.
package seltenia;

public class ProductBuilder {
    public String title;
    public String subtitle;
    // billing: QueryProductDetailsParams.Product builder
    public String productId;
    public String productType;

    public ProductBuilder() {
    }

    public ProductBuilder(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
