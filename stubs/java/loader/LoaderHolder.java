// Stands in for a consent SDK holder of a lazily used factory (factory.create()).
package loader;

public final class LoaderHolder {
    public interface Factory {
        Object create();
    }

    public final Factory factory;

    public LoaderHolder(Factory factory) {
        this.factory = factory;
    }
}
