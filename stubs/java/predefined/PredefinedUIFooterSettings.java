// Stands in for the consent SDK's layer footer (powered-by, button rows, all buttons); as a layer request it carries the TCF colours and styles.
package predefined;

import java.util.List;

import footer.PoweredBy;

public final class PredefinedUIFooterSettings {
    public final PoweredBy poweredBy;
    public final List buttonRows;
    public final Object colors;
    public final Object styles;

    public PredefinedUIFooterSettings(PoweredBy poweredBy, List buttonRows, List buttons) {
        this.poweredBy = poweredBy;
        this.buttonRows = buttonRows;
        this.colors = null;
        this.styles = null;
    }

    /** The TCF parts of a layer request: the colour scheme and the style holder. */
    public PredefinedUIFooterSettings(Object colors, Object styles) {
        this.poweredBy = null;
        this.buttonRows = null;
        this.colors = colors;
        this.styles = styles;
    }
}
