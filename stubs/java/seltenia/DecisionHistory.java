// Stand-in for the consent SDK's consent history of a service (list of decisions).
package seltenia;

import java.util.Collection;

public class DecisionHistory {
    public Collection decisions;

    public DecisionHistory(Collection decisions) {
        this.decisions = decisions;
    }
}
