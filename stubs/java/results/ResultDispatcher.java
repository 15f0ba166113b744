// Stands in for a deferred result dispatcher: hands each result to its receiver.
package results;

import kotlin.jvm.functions.Function2;

public final class ResultDispatcher {
    public Function2 receiver;

    public void dispatch(ResultKey key, Object value) {
        receiver.invoke(key, value);
    }
}
