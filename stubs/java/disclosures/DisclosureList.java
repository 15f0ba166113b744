// Stands in for the consent SDK's cookie disclosure list.
package disclosures;

import java.util.ArrayList;
import java.util.List;

public final class DisclosureList {
    public final List items = new ArrayList();

    public static void update(DisclosureList list, List disclosures) {
        list.items.clear();
        list.items.addAll(disclosures);
    }
}
