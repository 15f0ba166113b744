/*
 * Coroutine body that appends the given save data to the device's consents buffer and stores the
 * grown buffer as JSON under consents_buffer. The new entry is keyed by consentsData.a.e and goes
 * at the end of the list. If an equal entry is already present, nothing is written at all.
 * RemoveConsentsBufferEntryJob later drops entries by that same key, and LoadConsentsBufferJob
 * replays the buffer sorted by key.
 */
package app.lambda;

import kotlinx.coroutines.CoroutineScope;
import json.JsonSerializer;
import storage.DeviceStorage;
import util.MetadataParser;

import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer;
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;

public final class SaveConsentsBufferJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentService service;
    public final SaveConsentsData consentsData;

    public SaveConsentsBufferJob(ConsentService service, SaveConsentsData consentsData, Continuation $completion) {
        super(2, $completion);
        this.service = service;
        this.consentsData = consentsData;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveConsentsBufferJob(this.service, this.consentsData, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveConsentsBufferJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If the coroutine was resumed with a failure, that exception is rethrown before storage
        // is touched.
        ResultKt.throwOnFailure($result);
        ConsentService service = this.service;
        ConsentsBuffer buffer = ((DeviceStorage) service.storage).getConsentsBuffer();
        // The key is taken from the save data itself, so RemoveConsentsBufferEntryJob can match
        // this entry later with the same value.
        ConsentsBufferEntry bufferEntry = new ConsentsBufferEntry(this.consentsData.a.e, this.consentsData);
        List existing = buffer.a;
        // Only store the entry once
        if (!existing.contains(bufferEntry)) {
            // toMutableList copies the list, so the list held by the buffer read from storage is
            // left unchanged.
            List mutable = CollectionsKt.toMutableList((Collection) existing);
            mutable.add(bufferEntry);
            ConsentsBuffer newBuffer = new ConsentsBuffer(mutable);
            DeviceStorage ds = (DeviceStorage) service.storage;
            MetadataParser.ensureInitialized();
            KSerializer serializer = ConsentsBuffer.Companion.serializer();
            String encoded = JsonSerializer.INSTANCE.encode(serializer, newBuffer);
            // This is the same preference key that RemoveConsentsBufferEntryJob rewrites.
            ds.editor.putString("consents_buffer", encoded);
        }
        return Unit.INSTANCE;
    }
}
