// Stands in for androidx.recyclerview GapWorker.Task: one prefetch request.
package androidx.recyclerview.widget;

public final class GapWorkerTask {
    public boolean a;
    public int b;
    public int c;
    public Object d;
}
