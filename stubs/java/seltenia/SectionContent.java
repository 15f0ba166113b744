// Stand-in for the consent SDK's section body text with an optional link.
package seltenia;

public class SectionContent {
    public String body;
    public SectionLink link;

    public SectionContent(String body, SectionLink link) {
        this.body = body;
        this.link = link;
    }
}
