// Stand-in for the consent SDK's data info of a service (collected data, recipients, processing location).
package app.consentmodel;

public class ServiceDataInfo {
    public ServiceDataInfo(Object dataCollected, Object dataRecipients, Object location) {
    }
}
