// Stand-in for the consent SDK's section link (a ReportData).
package seltenia;

public class SectionLink extends ReportData {
    public SectionLink(String title, String url) {
        super(title, url);
    }
}
