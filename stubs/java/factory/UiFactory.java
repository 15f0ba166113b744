// Stand-in for the consent SDK's banner UI factory: the dialog theme its views are built with.
package factory;

public final class UiFactory {
    public final int themeResId;

    public UiFactory(int themeResId) {
        this.themeResId = themeResId;
    }
}
