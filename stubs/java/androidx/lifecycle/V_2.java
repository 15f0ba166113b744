// Stand-in for lifecycle's obfuscated ViewModelProvider.Factory.
package androidx.lifecycle;

import app.viewmodel.ExtrasBundle;

public interface V_2 {
    S_2 a(Class modelClass);

    S_2 f(Class modelClass, ExtrasBundle extras);
}
