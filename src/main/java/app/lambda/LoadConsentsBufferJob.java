/*
 * Coroutine body that replays every consents-buffer entry read from device storage through
 * ConsentService.applyConsents. It sorts the entries by their numeric key in ascending order with
 * SortComparator 0 and then applies each entry's saved data in that order. create() copies the
 * service into a fresh instance with the given completion, and invoke() builds such an instance
 * and runs invokeSuspend at once.
 */
package app.lambda;

import kotlinx.coroutines.CoroutineScope;
import storage.DeviceStorage;

import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer;
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadConsentsBufferJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentService service;

    public LoadConsentsBufferJob(ConsentService service, Continuation $completion) {
        super(2, $completion);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadConsentsBufferJob(this.service, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadConsentsBufferJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If the coroutine was resumed with a failure, that exception is rethrown here before any
        // storage access.
        ResultKt.throwOnFailure($result);
        ConsentService service = this.service;
        ConsentsBuffer buffer = ((DeviceStorage) service.storage).getConsentsBuffer();
        // Replay buffered consents in buffer order
        Iterable sorted = CollectionsKt.sortedWith((Iterable) buffer.a, new SortComparator(0));
        // sortedWith returns a new list, so the stored buffer itself is not reordered.
        for (Iterator it = sorted.iterator(); it.hasNext(); ) {
            ConsentsBufferEntry entry = (ConsentsBufferEntry) it.next();
            ConsentService.applyConsents(service, entry.b);
        }
        return Unit.INSTANCE;
    }
}
