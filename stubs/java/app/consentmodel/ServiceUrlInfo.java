// Stand-in for the consent SDK's URLs of a service (privacy policy, cookie policy, opt-out, processing agreement).
package app.consentmodel;

public class ServiceUrlInfo {
    public ServiceUrlInfo(Object privacyPolicy, Object cookiePolicy, Object optOut, Object dataProcessingAgreement) {
    }
}
