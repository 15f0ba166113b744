// Stands in for androidx.recyclerview DiffUtil's Diagonal (obfuscated n): a run of matching items
// starting at x in the old list and y in the new one.
package androidx.recyclerview.widget;

public final class n {
    public final int a;

    public n(int x, int y, int size) {
        this.a = x;
    }
}
