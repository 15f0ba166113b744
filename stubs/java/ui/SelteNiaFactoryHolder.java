// Stand-in for the consent SDK's banner input paired with the UI factory that builds its views.
package ui;

import factory.UiFactory;

public final class SelteNiaFactoryHolder {
    public final UiHolder uiHolder;

    public SelteNiaFactoryHolder(UiHolder uiHolder, UiFactory factory) {
        this.uiHolder = uiHolder;
    }
}
