// Stand-in for the consent SDK's legacy service details shown in the second layer.
package app.consentmodel;

import java.util.List;

public class ServiceDetails {
    public final String templateId;
    public final List legalBasis;
    public final String description;
    public final Boolean consentFlag;
    public final String version;

    /**
     * Keeps only five of its twenty arguments, whereas the SDK's service details keep every field
     * given.
     */
    public ServiceDetails(Object name, ServiceCompanyInfo company, List dataPurposes, Object technologies, Object retention,
                          String templateId, List legalBasis, String description, Boolean consentFlag, ServiceDataInfo data,
                          Object retentionDescription, Object languages, ServiceUrlInfo urls, String version,
                          Object k, Object l, Object m, Object n, Object o, Object p) {
        this.templateId = templateId;
        this.legalBasis = legalBasis;
        this.description = description;
        this.consentFlag = consentFlag;
        this.version = version;
    }
}
