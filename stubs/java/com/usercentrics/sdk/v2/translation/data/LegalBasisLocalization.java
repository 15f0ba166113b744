// Stands in for the consent SDK's legal-basis translations
// (com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization): c maps a legal-basis key to its text.
package com.usercentrics.sdk.v2.translation.data;

import java.util.Map;

public final class LegalBasisLocalization {
    public final Map c;
    /** the translated labels */
    public TranslationLabelsDto a;

    public LegalBasisLocalization(Map labels) {
        this.c = labels;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LegalBasisLocalization && c.equals(((LegalBasisLocalization) o).c);
    }

    @Override
    public int hashCode() {
        return c.hashCode();
    }

    @Override
    public String toString() {
        return "LegalBasisLocalization(data=" + c + ")";
    }
}
