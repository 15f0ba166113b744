// Stand-in for kotlin.jvm.internal.Lambda under an invented name.
package runtime;

public abstract class FunctionObject extends kotlin.jvm.internal.Lambda {
    public FunctionObject(int arity) {
        super(arity);
    }
}
