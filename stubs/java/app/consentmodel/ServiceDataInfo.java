// Stand-in for the consent SDK's data info of a service (collected data, recipients, processing location).
package app.consentmodel;

public class ServiceDataInfo {
    public final Object dataCollected;
    public final Object dataRecipients;
    public final Object location;

    public ServiceDataInfo(Object dataCollected, Object dataRecipients, Object location) {
        this.dataCollected = dataCollected;
        this.dataRecipients = dataRecipients;
        this.location = location;
    }
}
