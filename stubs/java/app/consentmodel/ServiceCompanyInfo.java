// Stand-in for the consent SDK's processing-company info of a service (name and address).
package app.consentmodel;

public class ServiceCompanyInfo {
    public ServiceCompanyInfo(Object name, Object address) {
    }
}
