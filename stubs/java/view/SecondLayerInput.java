// Stand-in for the consent SDK's second-layer request options: the tab to open first.
package view;

public final class SecondLayerInput {
    public int initialTab;
}
