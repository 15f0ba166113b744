// Stands in for the consent SDK's banner-variant model (reads the variant through its repository).
package variant;

public final class VariantModel {
    public final VariantRepository repository;

    public VariantModel(VariantRepository repository) {
        this.repository = repository;
    }
}
