// Stands in for androidx.recyclerview GapWorker.Task (obfuscated z_2): one prefetch request.
package androidx.recyclerview.widget;

public final class z_2 {
    public boolean a;
    public int b;
    public int c;
    public Object d;
}
