// Stand-in for recyclerview's obfuscated ViewBoundsCheck.Callback (parent and child edges; b: the layout manager).
package androidx.recyclerview.widget;

import android.view.View;

public abstract class Z_2 {
    public final ChildSource b;

    public Z_2(ChildSource layoutManager) {
        this.b = layoutManager;
    }

    // Start edge of the parent's visible area.
    public abstract int d();

    // End edge of the parent's visible area.
    public abstract int c();

    // Start edge of a child.
    public abstract int b(View child);

    // End edge of a child.
    public abstract int a(View child);

    // The layout manager's child access (F is getChildAt).
    public interface ChildSource {
        View F(int index);
    }
}
