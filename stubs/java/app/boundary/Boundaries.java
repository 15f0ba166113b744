// Stand-in for androidx.webkit BoundaryInterfaceReflectionUtil.castToSuppLibClass (a proxy of a boundary interface over an invocation handler).
package app.boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class Boundaries {
    private Boundaries() {
    }

    public static Object castTo(Class cls, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, handler);
    }
}
