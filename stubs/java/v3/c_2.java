// Stands in for the consent SDK's granular consent signal (R8 name): the settings flag, then
// purposes 9+10, purpose 1, purposes 1+7 and purposes 3+4 as allowed for one vendor.
package v3;

public final class c_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final boolean e;

    public c_2(boolean a, boolean b, boolean c, boolean d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public String toString() {
        return "GranularConsent(enabled=" + a + ", purposes9And10=" + b + ", purpose1=" + c
                + ", purposes1And7=" + d + ", purposes3And4=" + e + ")";
    }
}
