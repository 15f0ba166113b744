// Stand-in for the consent SDK's opt-in/opt-out labels of the consent history.
package labels;

public class DecisionLabels {
    public Object optInLabel;
    public Object optOutLabel;

    public DecisionLabels(Object optInLabel, Object optOutLabel) {
        this.optInLabel = optInLabel;
        this.optOutLabel = optOutLabel;
    }
}
