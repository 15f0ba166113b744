// Stand-in for the consent SDK's second-layer section labels (titles of the service detail sections).
package seltenia;

public class SectionLabels {
    public Object entryLabels;
    public Object groupLabels;
    public Object dateLabels;
    public Object headerTitle;
    public Object descriptionTitle;
    public Object summaryTitle;
}
