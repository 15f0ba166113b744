// Stand-in for the consent SDK's extra banner options (the second layer's initial tab).
package extras;

public final class UiExtras {
    public final int initialTab;

    public UiExtras(int initialTab) {
        this.initialTab = initialTab;
    }
}
