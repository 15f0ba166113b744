/*
 * Coroutine body that removes from the device's consents buffer every entry whose key equals the
 * key of the given save data, then writes the remaining entries back as JSON under
 * consents_buffer. Survivors are copied into a new list in their stored order, so their relative
 * order is kept. If no key matches, the same entries are rewritten unchanged. DelegatingLambda tag
 * 0 launches this job, and SaveConsentsBufferJob adds entries under the same key scheme and
 * preference name.
 */
package app.lambda;

import kotlinx.coroutines.CoroutineScope;
import json.JsonSerializer;
import storage.DeviceStorage;
import util.MetadataParser;

import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer;
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;

public final class RemoveConsentsBufferEntryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentService service;
    public final SaveConsentsData consentsData;

    public RemoveConsentsBufferEntryJob(ConsentService service, SaveConsentsData consentsData, Continuation $completion) {
        super(2, $completion);
        this.service = service;
        this.consentsData = consentsData;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RemoveConsentsBufferEntryJob(this.service, this.consentsData, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RemoveConsentsBufferEntryJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If the coroutine was resumed with a failure, that exception is rethrown before the
        // buffer is read.
        ResultKt.throwOnFailure($result);
        ConsentService service = this.service;
        ConsentsBuffer buffer = ((DeviceStorage) service.storage).getConsentsBuffer();
        Iterable entries = buffer.a;
        ArrayList filtered = new ArrayList();
        for (Object element : entries) {
            ConsentsBufferEntry entry = (ConsentsBufferEntry) element;
            // Keys are longs, since SortComparator 0 boxes them with Long.valueOf, so this is a
            // plain numeric comparison. For example, with keys 5, 7 and 5 and a save key of 5,
            // only the entry with key 7 survives.
            if (entry.a != consentsData.a.e) {
                filtered.add(element);
            }
        }
        ConsentsBuffer newBuffer = new ConsentsBuffer(filtered);
        DeviceStorage ds = (DeviceStorage) service.storage;
        MetadataParser.ensureInitialized();
        KSerializer serializer = ConsentsBuffer.Companion.serializer();
        // The whole filtered buffer is re-encoded and replaces the earlier value under the same
        // preference key.
        String encoded = JsonSerializer.INSTANCE.encode(serializer, newBuffer);
        ds.editor.putString("consents_buffer", encoded);
        return Unit.INSTANCE;
    }
}
