// Stands in for the consent SDK's mediation outcome (R8 name): a name, b applied, c template id,
// d consent, e granular signal (mask: the Kotlin default-argument mask).
package v3;

public final class b_2 {
    public final String a;
    public final boolean b;
    public final String c;
    public final Boolean d;
    public final c_2 e;

    public b_2(String name, boolean applied, String templateId, Boolean consent, c_2 granular, int mask) {
        this.a = name;
        this.b = applied;
        this.c = templateId;
        this.d = consent;
        this.e = granular;
    }
}
