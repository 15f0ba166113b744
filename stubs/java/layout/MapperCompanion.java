// Stands in for the companion of the consent SDK's first-layer button model: maps service rows
// and builds the button layout.
package layout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.consent2.ButtonColumn;
import i18n.LanguageCode;
import seltenia.DisplayType;
import seltenia.ServiceItem;

public final class MapperCompanion {

    // One row entry per service item.
    public static List map(ServiceItem item, LanguageCode language) {
        return Collections.singletonList(item);
    }

    /**
     * The button rows of the first layer: the given items, or only the first one when a single
     * button is wanted.
     */
    public static List createLayout(boolean singleOnly, ButtonColumn column, List items, LanguageCode language, DisplayType display) {
        List rows = new ArrayList();
        if (items == null) {
            return rows;
        }
        if (singleOnly && !items.isEmpty()) {
            rows.add(items.get(0));
            return rows;
        }
        rows.addAll(items);
        return rows;
    }
}
