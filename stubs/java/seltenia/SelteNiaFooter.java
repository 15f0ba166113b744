// Stands in for the consent SDK's predefined-UI layer footer settings (its button rows).
package seltenia;

import java.util.List;

public final class SelteNiaFooter {
    public final List buttons;

    public SelteNiaFooter(List buttons) {
        this.buttons = buttons;
    }
}
