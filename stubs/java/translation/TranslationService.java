// Stands in for the consent SDK's translation service (the loaded legal-basis translations, null until loaded).
package translation;

import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;

public final class TranslationService {
    public LegalBasisLocalization legalBasis;

    public TranslationService(LegalBasisLocalization legalBasis) {
        this.legalBasis = legalBasis;
    }
}
