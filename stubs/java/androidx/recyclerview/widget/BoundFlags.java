// Stand-in for recyclerview's ViewBoundsCheck.BoundFlags: the flags, the parent's start and end
// edges and the child's start and end edges.
package androidx.recyclerview.widget;

public class BoundFlags {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    // Each 4-bit group of flags holds the allowed outcomes (1 greater, 2 equal, 4 less) of one comparison:
    // bits 0-3 child start vs parent start, 4-7 child start vs parent end, 8-11 child end vs parent
    // start, 12-15 child end vs parent end. An empty group is not checked.
    public boolean boundsMatch() {
        if ((flags & 7) != 0 && (flags & compare(childStart, parentStart)) == 0) {
            return false;
        }
        if ((flags & (7 << 4)) != 0 && (flags & (compare(childStart, parentEnd) << 4)) == 0) {
            return false;
        }
        if ((flags & (7 << 8)) != 0 && (flags & (compare(childEnd, parentStart) << 8)) == 0) {
            return false;
        }
        if ((flags & (7 << 12)) != 0 && (flags & (compare(childEnd, parentEnd) << 12)) == 0) {
            return false;
        }
        return true;
    }
}
