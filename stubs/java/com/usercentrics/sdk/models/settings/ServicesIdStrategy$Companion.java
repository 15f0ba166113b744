// Stands in for the consent SDK's id strategy of the predefined-UI cards (ServicesIdStrategy.Companion).
package com.usercentrics.sdk.models.settings;

import com.usercentrics.sdk.AdTechProvider;
import com.usercentrics.sdk.services.tcf.interfaces.TCFFeature;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialPurpose;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;

import seltenia.SelteNiaService;

public final class ServicesIdStrategy$Companion {
    public String id(UsercentricsCategory category) {
        return category.a;
    }

    public String id(SelteNiaService service) {
        return service.id;
    }

    public String id(TCFSpecialPurpose specialPurpose) {
        return "tcf_special_purpose_" + specialPurpose.c;
    }

    public String id(TCFFeature feature) {
        return "tcf_feature_" + feature.c;
    }

    public String id(AdTechProvider provider) {
        return "ad_tech_provider_" + provider.a;
    }
}
