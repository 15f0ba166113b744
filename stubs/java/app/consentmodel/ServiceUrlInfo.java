// Stand-in for the consent SDK's URLs of a service (privacy policy, cookie policy, opt-out, processing agreement).
package app.consentmodel;

public class ServiceUrlInfo {
    public final Object privacyPolicy;
    public final Object cookiePolicy;
    public final Object optOut;
    public final Object dataProcessingAgreement;

    public ServiceUrlInfo(Object privacyPolicy, Object cookiePolicy, Object optOut, Object dataProcessingAgreement) {
        this.privacyPolicy = privacyPolicy;
        this.cookiePolicy = cookiePolicy;
        this.optOut = optOut;
        this.dataProcessingAgreement = dataProcessingAgreement;
    }
}
