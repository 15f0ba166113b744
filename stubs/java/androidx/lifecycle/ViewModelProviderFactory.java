// Stand-in for lifecycle's ViewModelProvider.Factory.
package androidx.lifecycle;

import app.viewmodel.ExtrasBundle;

/**
 * Both methods are abstract here, whereas lifecycle's Factory gives them defaults.
 */
public interface ViewModelProviderFactory {
    ViewModel a(Class modelClass);

    ViewModel f(Class modelClass, ExtrasBundle extras);
}
