// Stand-in for the consent SDK's titled content section of a service.
package seltenia;

public class ContentSection {
    public String title;
    public Object content;

    public ContentSection(String title, Object content) {
        this.title = title;
        this.content = content;
    }
}
