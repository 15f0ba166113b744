/*
 * A single one-argument function that chooses its behaviour from the id fixed at construction.
 * Each branch casts the stored receiver and the argument to the types it expects, then runs one
 * small callback. These callbacks include forwarding errors, filling serial descriptor builders,
 * updating consent, tracking or view state, filtering files and formatting strings. The id and
 * receiver must be paired to match, because a mismatched pair fails with ClassCastException at the
 * cast. Ids 6, 8, 24 and the default return a String and id 15 returns a Boolean; the rest return
 * Unit or throw. Any id above 28 falls to the default branch, which formats a type projection.
 */
package app.network;

import android.util.Log;

import app.consent.ConsentController;
import app.consent.ConsentEvent;
import app.consent.ConsentLambda;
import app.lambda.DelegatingLambda;
import app.lambda.DispatchLambda;

import appearance.Appearance;

import attributes.AttributeStore;
import attributes.Attributes;
import attributes.FlagHolder;
import attributes.PendingTask;
import attributes.PurchaseFailedEvent;

import builders.DescriptorFactory;

import serialinternal.ObjectSerializerImpl;
import builtins.StringCodec;

import ccpa.CcpaState;

import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.drarolix.control.ConsentCallback;
import com.drarolix.control.ConsentManager;
import com.bugsnag.android.EventStore;
import com.bugsnag.android.ReportThread;
import com.bugsnag.android.k1_2;
import com.bugsnag.android.EventFilenameInfo;
import com.google.android.gms.internal.ads.ld;
import com.usercentrics.sdk.UsercentricsReadyStatus;
import com.usercentrics.sdk.mediation.data.MediationResultPayload;
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter;

import descriptors.ClassDescriptor;
import descriptors.DescriptorBuilder;
import descriptors.EmptyBuilder;
import kotlinx.serialization.descriptors.SerialKind;

import disclosures.DisclosureList;

import fontfiles.FontFileReader;

import fontsupport.FontRequestConfig;

import footer.FooterViewModel;

import kotlin.jvm.functions.Function1;

import header.HeaderView;

import hooks.SessionHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import jobs.JobCancelledException;
import jobs.JobState;
import kotlin.NoWhenBranchMatchedException;

import jsontree.TreeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;

import logging.DebugSource;

import seltenia.ComponentData;

import reflect.TypeProjection;
import reflect.Variance;

import kotlin.jvm.internal.Ref.ObjectRef;

import requests.RequestClient;

import kotlin.Unit;

import scheduling.SessionTimer;

import serializers.CompositeSerializer;
import serializers.PolymorphicHandler;

import session.SessionTracker;

import storage.KeyValueStore;
import storage.StorageProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import support.TypeReference;

import time.DateValue;

import tracking.EventTracker;

import trackingsetup.TrackerRegistry;

import viewdata.ViewData;

public final class CallbackLambda extends Lambda implements Function1 {
    /**
     * The object the selected branch acts on; its runtime type must match whatever the branch for
     * _id casts it to.
     */
    public final Object receiver;
    /**
     * Selects the branch in invoke; it is fixed at construction, so one instance always runs the
     * same callback.
     */
    public final int _id;

    public CallbackLambda(int i, Object obj) {
        // Arity 1 tells the Kotlin runtime this lambda takes one argument.
        super(1);
        this._id = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object snapshot;
        int intValue;
        StringBuilder sb;
        switch (this._id) {
            case 0:
                // Ids 0, 23 and 25 all require a non-null Throwable; this one passes it unchanged
                // to the response callback's deliver.
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                ((http.ResponseCallback) this.receiver).deliver(error);
                return Unit.INSTANCE;
            case 1:
                String debugMsg = (String) obj;
                Intrinsics.checkNotNullParameter(debugMsg, "debugMsg");
                ((DebugSource) this.receiver).logger.debug(debugMsg, null);
                return Unit.INSTANCE;
            case 2:
                Boolean bool = (Boolean) obj;
                // Unboxing throws NullPointerException for a null argument before any state is
                // touched.
                boolean booleanValue = bool.booleanValue();
                PurchaseFailedEvent purchaseFailedEvent = (PurchaseFailedEvent) this.receiver;
                AttributeStore store = (AttributeStore) purchaseFailedEvent.store;
                // Retry the compare-and-set until the updated attributes are stored or already current.
                while (true) {
                    snapshot = store.current.get();
                    Attributes current = (Attributes) snapshot;
                    Intrinsics.checkNotNullExpressionValue(current, "attributes");
                    // Builds a replacement carrying the new Boolean; when it equals the current
                    // value there is nothing to store.
                    Attributes updated = Attributes.copy(current, 0, null, bool, 3);
                    if (current.equals(updated)) {
                        break;
                    }
                    AtomicReference atomicReference = store.current;
                    while (true) {
                        if (atomicReference.compareAndSet(current, updated)) {
                            break;
                        }
                        // A failed compareAndSet while the reference still holds current is
                        // retried at once; if another writer replaced it, current is cleared so
                        // the outer loop rereads and rebuilds from the newer value.
                        if (atomicReference.get() != current) {
                            current = null;
                            break;
                        }
                    }
                    // Reached after a successful swap. On either exit path the flag ends up as the
                    // negation of the argument, so true leaves the flag false.
                    if (current != null) {
                        ((FlagHolder) purchaseFailedEvent.flags).flag = !booleanValue;
                        return Unit.INSTANCE;
                    }
                }
                ((FlagHolder) purchaseFailedEvent.flags).flag = !booleanValue;
                return Unit.INSTANCE;
            case 3:
                // Only a false argument triggers the pending task; true does nothing.
                if (!((Boolean) obj).booleanValue()) {
                    SessionTimer timer = (SessionTimer) this.receiver;
                    PendingTask task = timer.pendingTask;
                    if (task != null) {
                        // The elapsed counter is cleared before the task runs, so the task
                        // observes zero.
                        timer.elapsed = 0L;
                        task.run();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                CompositeSerializer composite = (CompositeSerializer) this.receiver;
                SerialDescriptor descriptor = composite.first.getDescriptor();
                // A missing descriptor and a descriptor without annotations both leave the builder
                // with an empty list rather than null.
                List annotations = descriptor != null ? descriptor.getAnnotations() : null;
                if (annotations == null) {
                    annotations = EmptyList.INSTANCE;
                }
                builder.annotations = annotations;
                return Unit.INSTANCE;
            case 5:
                DescriptorBuilder builder2 = (DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder2, "$this$buildSerialDescriptor");
                PolymorphicHandler polymorphic = (PolymorphicHandler) this.receiver;
                // Two elements are added in this order: a string type and a contextual value. For
                // a base class with simple name Shape, the value descriptor is named
                // kotlinx.serialization.Polymorphic<Shape>.
                DescriptorBuilder.element(builder2, "type", StringCodec.DESCRIPTOR);
                DescriptorBuilder.element(builder2, "value", DescriptorFactory.build("kotlinx.serialization.Polymorphic<" + polymorphic.baseClass.getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], EmptyBuilder.INSTANCE));
                builder2.annotations = EmptyList.INSTANCE;
                return Unit.INSTANCE;
            case 6:
                int index = ((Number) obj).intValue();
                ClassDescriptor classDescriptor = (ClassDescriptor) this.receiver;
                // Formats one element as its name, a colon, then what b() returns for its
                // descriptor; an index outside the arrays throws ArrayIndexOutOfBoundsException.
                return classDescriptor.elementNames[index] + ": " + classDescriptor.elementDescriptors[index].b();
            case 7:
                DescriptorBuilder builder3 = (DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder3, "$this$buildSerialDescriptor");
                ((ObjectSerializerImpl) this.receiver).getClass();
                builder3.annotations = EmptyList.INSTANCE;
                return Unit.INSTANCE;
            case 8:
                // Element 0 named id, whose descriptor has serial name kotlin.Int, yields "id:
                // kotlin.Int".
                intValue = ((Number) obj).intValue();
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (PluginGeneratedSerialDescriptor) this.receiver;
                sb = new StringBuilder();
                sb.append(pluginGeneratedSerialDescriptor.getElementName(intValue));
                sb.append(": ");
                sb.append(pluginGeneratedSerialDescriptor.getElementDescriptor(intValue).getSerialName());
                return sb.toString();
            case 9:
                DescriptorBuilder builder4 = (DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder4, "$this$buildClassSerialDescriptor");
                CompositeSerializer composite2 = (CompositeSerializer) this.receiver;
                // The elements are added as first, second, third, and that order fixes their
                // indices 0, 1 and 2 in the class descriptor.
                DescriptorBuilder.element(builder4, "first", composite2.first.getDescriptor());
                DescriptorBuilder.element(builder4, "second", ((KSerializer) composite2.second).getDescriptor());
                DescriptorBuilder.element(builder4, "third", ((KSerializer) composite2.third).getDescriptor());
                return Unit.INSTANCE;
            case 10:
                JsonElement node = (JsonElement) obj;
                Intrinsics.checkNotNullParameter(node, "node");
                TreeEncoder encoder = (TreeEncoder) this.receiver;
                // The node is stored under the most recently pushed tag; an empty tag list makes
                // last throw NoSuchElementException.
                encoder.putElement((String) CollectionsKt.last(encoder.tags), node);
                return Unit.INSTANCE;
            case 11:
                JsonElement result = (JsonElement) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                ((ObjectRef) this.receiver).element = result;
                return Unit.INSTANCE;
            case 12:
                List disclosures = (List) obj;
                Intrinsics.checkNotNullParameter(disclosures, "disclosures");
                DisclosureList.update((DisclosureList) this.receiver, disclosures);
                return Unit.INSTANCE;
            case 13:
                // Ids 13 and 22 pass the argument to another CallbackLambda, whose own id decides
                // what happens.
                List items = (List) obj;
                Intrinsics.checkNotNullParameter(items, "it");
                ((CallbackLambda) this.receiver).invoke(items);
                return Unit.INSTANCE;
            case 14:
                UsercentricsReadyStatus status = (UsercentricsReadyStatus) obj;
                Intrinsics.checkNotNullParameter(status, "status");
                try {
                    // Both steps sit inside the try. If reading the stored location throws,
                    // initialized is already true, the error is logged, and startup still goes on
                    // to apply consents.
                    ConsentManager.initialized = true;
                    ConsentManager.consents.setCountryCode(FontFileReader.getInstance().getData().userLocation.countryCode);
                } catch (Exception e) {
                    Log.e("AWTRACE", "ConsentManager.start: exception", e);
                }
                // This runs whether or not the try block failed.
                ConsentManager.applyConsents(status.b);
                boolean ready = status.a;
                ConsentManager.notifyStartupComplete(ready);
                // When the ready flag is false the receiver is handed the options form callback;
                // when it is true nothing more happens here.
                if (!ready) {
                    ConsentCallback consentCallback = ConsentCallback.optionsFormHandler;
                    ((ld) this.receiver).r(consentCallback);
                }
                return Unit.INSTANCE;
            case 15:
                // A filter predicate that is true only for files whose parsed name info has the
                // exact suffix startupcrash.
                return Boolean.valueOf(EventFilenameInfo.fromFile((File) obj, ((EventStore) this.receiver).config).suffix.equals("startupcrash"));
            case 16:
                // Appends each item to the receiver list in the order the callbacks arrive.
                ReportThread item = (ReportThread) obj;
                ((ArrayList) this.receiver).add(item);
                return Unit.INSTANCE;
            case 17:
                // The payload is not handled here; a new lambda carrying it is posted to the
                // main-thread executor, so that work runs later on that thread.
                MediationResultPayload mediationResultPayload = (MediationResultPayload) obj;
                Intrinsics.checkNotNullParameter(mediationResultPayload, "it");
                ((ConsentController) this.receiver).executors.mainThread().post(new ConsentLambda(17, mediationResultPayload));
                return Unit.INSTANCE;
            case 18:
                // Forwards the non-null view data unchanged to the wrapped function.
                ViewData viewData = (ViewData) obj;
                Intrinsics.checkNotNullParameter(viewData, "viewData");
                ((Function1) this.receiver).invoke(viewData);
                return Unit.INSTANCE;
            case 19:
                // Stores the new toggle state before tracking, then records CCPA_TOGGLES_ON for
                // true or CCPA_TOGGLES_OFF for false.
                boolean toggledOn = ((Boolean) obj).booleanValue();
                ((CcpaState) this.receiver).toggled = Boolean.valueOf(toggledOn);
                ConsentEvent consentEvent = toggledOn ? ConsentEvent.CCPA_TOGGLES_ON : ConsentEvent.CCPA_TOGGLES_OFF;
                EventTracker eventTracker = TrackerRegistry.current;
                EventTracker activeTracker = eventTracker;
                // With no registered tracker, a new FontRequestConfig receives the event instead,
                // so track is always called on a non-null object.
                if (eventTracker == null) {
                    activeTracker = new FontRequestConfig(14);
                }
                activeTracker.track(consentEvent);
                return Unit.INSTANCE;
            case 20:
                ViewData viewData2 = (ViewData) obj;
                Intrinsics.checkNotNullParameter(viewData2, "it");
                ComponentData component = viewData2.component;
                Appearance appearance = component.appearance;
                HeaderView header = (HeaderView) this.receiver;
                header.appearance = appearance;
                String str = component.label;
                header.title = str;
                // bind runs only after the appearance and title are assigned, so it sees the new
                // values; with nothing pending, only the fields change.
                k1_2 pending = header.pending;
                if (pending != null) {
                    header.bind(pending);
                }
                return Unit.INSTANCE;
            case 21:
                boolean checked = ((Boolean) obj).booleanValue();
                FooterViewModel viewModel = ((UCSecondLayerFooter) this.receiver).viewModel;
                // viewModel is a late-initialised property. If it is still null, this throws
                // UninitializedPropertyAccessException naming it, and the following throw is never
                // reached.
                if (viewModel != null) {
                    viewModel.state.checked = checked;
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 22:
                String url = (String) obj;
                Intrinsics.checkNotNullParameter(url, "it");
                ((CallbackLambda) this.receiver).invoke(url);
                return Unit.INSTANCE;
            case 23:
                Throwable error2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error2, "it");
                ((DispatchLambda) this.receiver).invoke(error2);
                return Unit.INSTANCE;
            case 24:
                // This is an identity check, not equals, so a collection that contains itself
                // prints as (this Collection) instead of recursing without end in toString.
                return obj == ((AbstractCollection) this.receiver) ? "(this Collection)" : String.valueOf(obj);
            case 25:
                // Logs the failure with a fixed message and rethrows nothing, so the caller
                // carries on.
                Throwable error3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error3, "it");
                ((RequestClient) this.receiver).logger.error("Request failed", error3);
                return Unit.INSTANCE;
            case 26:
                // The Throwable argument is ignored. The job is always cancelled with a new
                // JobCancelledException built from its own cancellation message and referencing
                // the job.
                Throwable it = (Throwable) obj;
                JobState job = (JobState) this.receiver;
                job.cancelWith(new JobCancelledException(job.cancellationMessage(), null, job));
                return Unit.INSTANCE;
            case 27:
                String event = (String) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                SessionTracker sessionTracker = ((SessionHandler) this.receiver).tracker;
                sessionTracker.getClass();
                StorageProvider storageProvider = (StorageProvider) sessionTracker.storage;
                storageProvider.getClass();
                KeyValueStore prefs = storageProvider.prefs;
                Long timestamp = null;
                // A missing value, or one that fails to parse as a long, leaves timestamp null,
                // and the event is then recorded at once.
                String stored = prefs.getString("session_timestamp", null);
                if (stored != null) {
                    try {
                        timestamp = Long.valueOf(Long.parseLong(stored));
                    } catch (Throwable unused) {
                    }
                }
                // Skip recording until at least one day has passed since the stored timestamp.
                if (timestamp != null) {
                    long longValue = timestamp.longValue();
                    DateValue start = new DateValue(longValue).normalized();
                    long elapsed = new DateValue().normalized().millis() - start.millis();
                    // TimeUnit conversion truncates: 36 hours of elapsed time gives 1 day and
                    // recording proceeds, while 23 hours gives 0 and returns early.
                    if (((int) TimeUnit.DAYS.convert(elapsed, TimeUnit.MILLISECONDS)) < 1) {
                        return Unit.INSTANCE;
                    }
                }
                sessionTracker.record(event, new DateValue().millis());
                return Unit.INSTANCE;
            case 28:
                // The string is only checked for null; the delegating lambda is then invoked with
                // no arguments.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ((DelegatingLambda) this.receiver).invoke();
                return Unit.INSTANCE;
            default:
                TypeProjection projection = (TypeProjection) obj;
                Intrinsics.checkNotNullParameter(projection, "it");
                ((TypeReference) this.receiver).getClass();
                Variance variance = projection.variance;
                String text;
                // A null variance renders as the star projection *.
                if (variance == null) {
                    text = "*";
                } else {
                    TypeReference type = projection.type;
                    TypeReference reference = type instanceof TypeReference ? type : null;
                    // Falls back to String.valueOf when the type is not a TypeReference or its
                    // render call yields null.
                    if (reference == null || (text = reference.render(true)) == null) {
                        text = String.valueOf(type);
                    }
                    // Ordinal 0 adds no prefix, 1 prefixes "in " and 2 prefixes "out ", so an
                    // ordinal-2 projection rendered as String becomes "out String". Any other
                    // ordinal throws NoWhenBranchMatchedException.
                    int ordinal = variance.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            text = "in ".concat(text);
                        } else if (ordinal == 2) {
                            text = "out ".concat(text);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                return text;
        }
    }
}
