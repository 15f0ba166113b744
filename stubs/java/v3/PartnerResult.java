// Stands in for the consent SDK's partner result through Adjust: the partner name and whether it was applied.
package v3;

public final class PartnerResult {
    public final String name;
    public final boolean applied;

    public PartnerResult(String name, boolean applied) {
        this.name = name;
        this.applied = applied;
    }
}
