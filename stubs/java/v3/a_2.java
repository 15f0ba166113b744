// Stands in for the consent SDK's partner result through Adjust (R8 name): a partner name, b applied.
package v3;

public final class a_2 {
    public final String a;
    public final boolean b;

    public a_2(String name, boolean applied) {
        this.a = name;
        this.b = applied;
    }
}
