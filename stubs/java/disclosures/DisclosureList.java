// Stands in for the consent SDK's cookie disclosure list: the rows of a service's disclosure, and
// the view told when they change.
package disclosures;

import java.util.ArrayList;
import java.util.List;

public final class DisclosureList {
    public final List items = new ArrayList();
    public Runnable onChange;

    public static void update(DisclosureList list, List disclosures) {
        list.items.clear();
        list.items.addAll(disclosures);
        if (list.onChange != null) {
            list.onChange.run();
        }
    }
}
