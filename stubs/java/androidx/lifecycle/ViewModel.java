// Stand-in for lifecycle's ViewModel.
package androidx.lifecycle;

public abstract class ViewModel {
}
