// Stands in for the consent SDK's per-service consent (com.usercentrics.sdk.UsercentricsServiceConsent):
// a = template id, b = granted, d = consent mode of the decision, e = service name.
package com.usercentrics.sdk;

import seltenia.ConsentMode;

import java.util.Objects;

/**
 * Holds and compares only these four values; the SDK's class also carries the consent history,
 * version and isEssential.
 */
public final class UsercentricsServiceConsent {
    public final String a;
    public final boolean b;
    public final ConsentMode d;
    public final String e;

    public UsercentricsServiceConsent(String templateId, boolean status, ConsentMode type, String name) {
        this.a = templateId;
        this.b = status;
        this.d = type;
        this.e = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UsercentricsServiceConsent)) {
            return false;
        }
        UsercentricsServiceConsent other = (UsercentricsServiceConsent) o;
        return b == other.b && d == other.d && Objects.equals(a, other.a) && Objects.equals(e, other.e);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, d, e);
    }

    @Override
    public String toString() {
        return "UsercentricsServiceConsent(templateId=" + a + ", status=" + b + ", type=" + d + ", dataProcessor=" + e + ")";
    }
}
