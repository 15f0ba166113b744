// Stands in for the consent SDK's Google additional-consent ad-tech provider.
package com.usercentrics.sdk;

public final class AdTechProvider {
    public final int a;
    public final String b;
    public final String c;
    public final boolean d;

    public AdTechProvider(int id, String name, String privacyPolicyUrl, boolean consent) {
        this.a = id;
        this.b = name;
        this.c = privacyPolicyUrl;
        this.d = consent;
    }
}
