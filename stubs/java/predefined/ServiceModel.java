// Stands in for the consent SDK's full service model (storage disclosure and visibility besides the UI model).
package predefined;

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject;

import seltenia.SelteNiaService;

public final class ServiceModel extends SelteNiaService {
    public final boolean isHidden;
    public final Boolean usesCookies;
    public final Long maxAgeSeconds;
    public final String disclosureUrl;
    public final ConsentDisclosureObject disclosures;

    public ServiceModel(String id, String name, String description, String categorySlug, boolean isEssential,
                        ServiceConsent consent, boolean isHidden, Boolean usesCookies, Long maxAgeSeconds,
                        String disclosureUrl, ConsentDisclosureObject disclosures) {
        super(id, name, description, categorySlug, isEssential, consent);
        this.isHidden = isHidden;
        this.usesCookies = usesCookies;
        this.maxAgeSeconds = maxAgeSeconds;
        this.disclosureUrl = disclosureUrl;
        this.disclosures = disclosures;
    }
}
