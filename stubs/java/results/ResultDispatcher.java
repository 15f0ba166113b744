// Stands in for a deferred result dispatcher: hands each result to its receiver.
package results;

import kotlin.jvm.functions.Function2;

public final class ResultDispatcher {
    public final Function2 receiver;

    public ResultDispatcher(Function2 receiver) {
        this.receiver = receiver;
    }

    public void dispatch(ResultKey key, Object value) {
        receiver.invoke(key, value);
    }
}
