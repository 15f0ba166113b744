// Stand-in for the consent SDK's consent-history entry (purpose, date, granted).
package seltenia;

public class BillingResults {
    public String purpose;
    public String date;
    public boolean granted;

    public BillingResults(String purpose, String date, boolean granted) {
        this.purpose = purpose;
        this.date = date;
        this.granted = granted;
    }
}
