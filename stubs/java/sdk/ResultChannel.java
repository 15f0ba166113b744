// Stands in for the consent SDK's layer result channel: hands each emitted result to the
// receiver.
package sdk;

import kotlin.jvm.functions.Function1;

public final class ResultChannel {
    public Function1 receiver;

    public void emit(Object result) {
        receiver.invoke(result);
    }
}
