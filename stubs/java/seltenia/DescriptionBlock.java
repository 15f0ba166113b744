// Stand-in for the consent SDK's service description block (byline and callout text).
package seltenia;

public class DescriptionBlock {
    public String byline;
    public String calloutInstruction;

    public DescriptionBlock(String byline, String calloutInstruction) {
        this.byline = byline;
        this.calloutInstruction = calloutInstruction;
    }
}
