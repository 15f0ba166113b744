// Stand-in for the consent SDK's consent template of a service (j: legal-basis keys, k: disable-legal-basis flag).
package com.usercentrics.sdk.v2.settings.data;

import java.util.List;

import app.consenttemplate.ServiceTemplate;

public class ServiceConsentTemplate implements ServiceTemplate {
    public final String templateId;
    public final String version;
    public final String description;
    public final boolean defaultEnabled;
    public final String categorySlug;
    public final Boolean optionalFlag;
    public List j;
    public Boolean k;

    public ServiceConsentTemplate(String templateId, String version, String description, boolean defaultEnabled,
                                  String categorySlug, Boolean optionalFlag, List legalBasisKeys, Boolean disableLegalBasis) {
        this.templateId = templateId;
        this.version = version;
        this.description = description;
        this.defaultEnabled = defaultEnabled;
        this.categorySlug = categorySlug;
        this.optionalFlag = optionalFlag;
        this.j = legalBasisKeys;
        this.k = disableLegalBasis;
    }

    @Override
    public String getTemplateId() {
        return templateId;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public boolean isDefaultEnabled() {
        return defaultEnabled;
    }

    @Override
    public String getCategorySlug() {
        return categorySlug;
    }

    @Override
    public Boolean getOptionalFlag() {
        return optionalFlag;
    }
}
