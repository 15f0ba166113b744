// Stands in for com.usercentrics.sdk.v2.consent.data.SaveConsentsData: one consents save (a the
// body, b the consent string, c the additional-consent string).
package com.usercentrics.sdk.v2.consent.data;

import java.util.Objects;

public final class SaveConsentsData {
    public final DataTransferObject a;
    public final ConsentStringObject b;
    public final String c;

    public SaveConsentsData(DataTransferObject dataTransferObject, ConsentStringObject consentStringObject, String acString) {
        this.a = dataTransferObject;
        this.b = consentStringObject;
        this.c = acString;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SaveConsentsData)) {
            return false;
        }
        SaveConsentsData o = (SaveConsentsData) other;
        return Objects.equals(a, o.a) && Objects.equals(b, o.b) && Objects.equals(c, o.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
