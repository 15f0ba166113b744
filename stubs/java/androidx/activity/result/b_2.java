// Stand-in for activity's obfuscated ActivityResultCallback.
package androidx.activity.result;

public interface b_2 {
    void g(Object result);
}
