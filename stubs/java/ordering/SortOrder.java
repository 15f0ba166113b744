// Stands in for the consent SDK's merged comparator lambdas; kind 17 orders the language selector by language code.
package ordering;

import java.util.Comparator;

import predefined.PredefinedUILanguage;

public final class SortOrder implements Comparator {
    /**
     * kind is ignored: every instance orders by language code.
     */
    public SortOrder(int kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        return ((PredefinedUILanguage) first).isoCode.compareTo(((PredefinedUILanguage) second).isoCode);
    }
}
