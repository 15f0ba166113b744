/*
 * Immutable record of one consent decision: whether consent was given, an optional label and the
 * decision text, which the constructor rejects if it is null.
 */
package app.consent.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentDecision {
    public final boolean consented;
    public final String label;
    public final String decisionText;

    public ConsentDecision(String label, String decisionText, boolean consented) {
        Intrinsics.checkNotNullParameter(decisionText, "decisionText");
        this.consented = consented;
        this.label = label;
        this.decisionText = decisionText;
    }
}
