// Stand-in for the consent SDK's extra banner options.
package extras;

public final class UiExtras {
    public UiExtras(int initialTab) {
    }
}
