// Stand-in for lifecycle's obfuscated ViewModel.
package androidx.lifecycle;

public abstract class S_2 {
}
