// Stands in for an androidx.activity holder (obfuscated k_2) of a runnable to run once.
package androidx.activity;

public final class k_2 {
    public Runnable b;

    public k_2(Runnable pending) {
        this.b = pending;
    }
}
