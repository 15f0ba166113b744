// Stands in for the consent SDK's wrapper of one mediated SDK (R8 name): e the IAB vendor id (or
// null), d the name, b applies a granular TCF signal, a applies a consent (ccpa: CCPA rules in
// force); each answers whether the SDK took it.
package u3;

public abstract class a_2 {
    public abstract Integer e();

    public abstract String d();

    public abstract boolean b(v3.c_2 granular);

    public abstract boolean a(boolean consent, boolean ccpa);
}
