// Stands in for androidx.recyclerview DiffUtil's Diagonal (obfuscated n): a run of matching items
// starting at x in the old list and y in the new one.
package androidx.recyclerview.widget;

public final class n {
    public final int a;
    public final int b;
    public final int c;

    public n(int x, int y, int size) {
        this.a = x;
        this.b = y;
        this.c = size;
    }
}
