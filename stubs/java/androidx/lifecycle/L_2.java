// Stand-in for lifecycle's obfuscated initializer holder (b: the initializer that builds a view model from the creation extras).
package androidx.lifecycle;

import app.viewmodel.ExtrasBundle;

public final class L_2 {
    public static final L_2 b = new L_2();

    private L_2() {
    }

    // Builds the view model class named by the extras' "modelClass" entry through its no-arg constructor.
    public Object g(ExtrasBundle extras) {
        Object cls = extras.get("modelClass");
        if (!(cls instanceof Class)) {
            return null;
        }
        try {
            return ((Class) cls).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }
}
