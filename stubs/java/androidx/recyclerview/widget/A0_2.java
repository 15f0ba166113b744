// Stand-in for recyclerview's obfuscated ViewBoundsCheck.BoundFlags (a: flags, b/c: parent start/end, d/e: child start/end).
package androidx.recyclerview.widget;

public class A0_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    // Each 4-bit group of a holds the allowed outcomes (1 greater, 2 equal, 4 less) of one comparison:
    // bits 0-3 child start vs parent start, 4-7 child start vs parent end, 8-11 child end vs parent
    // start, 12-15 child end vs parent end. An empty group is not checked.
    public boolean a() {
        if ((a & 7) != 0 && (a & compare(d, b)) == 0) {
            return false;
        }
        if ((a & (7 << 4)) != 0 && (a & (compare(d, c) << 4)) == 0) {
            return false;
        }
        if ((a & (7 << 8)) != 0 && (a & (compare(e, b) << 8)) == 0) {
            return false;
        }
        if ((a & (7 << 12)) != 0 && (a & (compare(e, c) << 12)) == 0) {
            return false;
        }
        return true;
    }
}
