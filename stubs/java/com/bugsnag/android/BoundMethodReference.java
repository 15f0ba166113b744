// Stands in for a merged class in its role of a Kotlin function reference of one argument
// (kotlin.jvm.internal.FunctionReferenceImpl): invoke(x) calls the named method of the bound
// receiver with x.
package com.bugsnag.android;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BoundMethodReference extends FunctionReferenceImpl implements Function1 {
    public final Class ownerClass;
    public final String methodName;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
        this.methodName = name;
    }

    @Override
    public Object invoke(Object argument) {
        // This picks the first public one-argument method of that name whose parameter accepts the
        // argument and ignores the signature string, whereas a compiled Kotlin reference calls its
        // exact target directly.
        for (Method method : ownerClass.getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == 1
                    && (argument == null || method.getParameterTypes()[0].isInstance(argument))) {
                try {
                    return method.invoke(getBoundReceiver(), argument);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        }
        throw new IllegalStateException("No method " + methodName + " on " + ownerClass.getName());
    }
}
