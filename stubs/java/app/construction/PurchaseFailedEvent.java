// Stand-in for Gson's UnsafeAllocator (creates an instance without calling a constructor).
package app.construction;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class PurchaseFailedEvent {
    public static final PurchaseFailedEvent instance = new PurchaseFailedEvent();

    private PurchaseFailedEvent() {
    }

    /**
     * Tries only sun.misc.Unsafe; Gson's UnsafeAllocator also has fallbacks for Android runtimes.
     */
    public Object create(Class cls) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field f = unsafeClass.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        Object unsafe = f.get(null);
        Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
        return allocate.invoke(unsafe, cls);
    }
}
