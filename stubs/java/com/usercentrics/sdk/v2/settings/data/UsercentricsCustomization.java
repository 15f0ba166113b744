// Stands in for the consent SDK's settings customization (logo URL).
package com.usercentrics.sdk.v2.settings.data;

public final class UsercentricsCustomization {
    public final String a;

    public UsercentricsCustomization(String logoUrl) {
        this.a = logoUrl;
    }
}
