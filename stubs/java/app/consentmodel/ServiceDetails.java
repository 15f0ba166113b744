// Stand-in for the consent SDK's legacy service details shown in the second layer.
package app.consentmodel;

import java.util.List;

public class ServiceDetails {
    public final Object name;
    public final ServiceCompanyInfo company;
    public final List dataPurposes;
    public final Object technologies;
    public final Object retention;
    public final String templateId;
    public final List legalBasis;
    public final String description;
    public final Boolean consentFlag;
    public final ServiceDataInfo data;
    public final Object retentionDescription;
    public final Object languages;
    public final ServiceUrlInfo urls;
    public final String version;
    public final Object[] extra;

    public ServiceDetails(Object name, ServiceCompanyInfo company, List dataPurposes, Object technologies, Object retention,
                          String templateId, List legalBasis, String description, Boolean consentFlag, ServiceDataInfo data,
                          Object retentionDescription, Object languages, ServiceUrlInfo urls, String version,
                          Object k, Object l, Object m, Object n, Object o, Object p) {
        this.name = name;
        this.company = company;
        this.dataPurposes = dataPurposes;
        this.technologies = technologies;
        this.retention = retention;
        this.templateId = templateId;
        this.legalBasis = legalBasis;
        this.description = description;
        this.consentFlag = consentFlag;
        this.data = data;
        this.retentionDescription = retentionDescription;
        this.languages = languages;
        this.urls = urls;
        this.version = version;
        this.extra = new Object[]{k, l, m, n, o, p};
    }
}
