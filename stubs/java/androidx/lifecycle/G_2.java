// Stands in for androidx.lifecycle.ProcessLifecycleOwner (obfuscated G_2): a started count, b
// resumed count, c pause sent, d stop sent, f its registry.
package androidx.lifecycle;

public final class G_2 {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final v_2 f = new v_2();
}
