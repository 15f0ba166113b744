// Stand-in for the consent SDK's service template of the settings file.
package app.consenttemplate;

public interface ServiceTemplate {
    String getTemplateId();

    String getVersion();

    String getDescription();

    boolean isDefaultEnabled();

    String getCategorySlug();

    Boolean getOptionalFlag();
}
