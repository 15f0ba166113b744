// Stands in for the consent SDK's legacy UI content (its consent configuration).
package holders;

public final class ContentHolder {
    public final Object config;

    public ContentHolder(Object config) {
        this.config = config;
    }
}
