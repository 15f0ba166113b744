// Stand-in for the consent SDK's second-layer service details model (entries, groups, headers, description, history, summary).
package seltenia;

public class ConsentStep {
    public Iterable entries;
    public Iterable groups;
    public Iterable headers;
    public DescriptionBlock description;
    public DecisionHistory history;
    public String summary;

    public ConsentStep(Iterable entries, Iterable groups, Iterable headers, DescriptionBlock description, DecisionHistory history, String summary) {
        this.entries = entries;
        this.groups = groups;
        this.headers = headers;
        this.description = description;
        this.history = history;
        this.summary = summary;
    }
}
