// Stands in for the consent SDK's controller dependencies (R8 name): B the TCF options, E the
// settings holder (R3.c_2), H the CCPA state (L3.a_2), V the mediation (w3.b_2), W the
// additional-consent-mode settings; each made on first use.
package j3;

import kotlin.Lazy;

public final class f_2 {
    public final Lazy B;
    public final Lazy E;
    public final Lazy H;
    public final Lazy V;
    public final Lazy W;

    public f_2(Lazy B, Lazy E, Lazy H, Lazy V, Lazy W) {
        this.B = B;
        this.E = E;
        this.H = H;
        this.V = V;
        this.W = W;
    }
}
