// Stands in for a consent SDK holder of a lazily used factory (factory.create()).
package loader;

public final class LoaderHolder {
    public interface Factory {
        Object create();
    }

    public Factory factory;
}
