// Stand-in for the consent SDK's banner UI factory.
package factory;

public final class UiFactory {
    public UiFactory(int themeResId) {
    }
}
