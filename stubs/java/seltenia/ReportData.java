// Stand-in for the consent SDK's link of a section (title and url), handed to the link handler.
package seltenia;

public class ReportData {
    public String title;

    /**
     * The url argument is dropped and only the title is kept, unlike the SDK's link, which keeps
     * its URL as well.
     */
    public ReportData(String title, String url) {
        this.title = title;
    }
}
