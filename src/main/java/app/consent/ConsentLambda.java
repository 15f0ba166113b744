/*
 * Bundles many unrelated zero-argument callbacks into one Function0: the constructor stores a case
 * number and a payload, and invoke switches on that number, casts the payload to the type that
 * case expects, and returns the case's result or Unit. The cases build TCF stack list items with
 * an enabled flag, read and clear a stored UI variant, and deliver consent or mediation payloads
 * to listeners or park them as pending. Others read layout dimensions, find views, build
 * serialization descriptors, start a handler thread, disconnect a connection or create a storage
 * directory. Every number outside 0 to 22 falls to the loader factory branch, and a payload of the
 * wrong type fails only at invoke time with a ClassCastException.
 */
package app.consent;

import app.consent.ui.ConsentCardView;
import app.consent2.ConsentEvents;
import app.consent2.Defaults;
import app.consent2.StackItem;
import app.lambda.DelegatingLambda;
import app.lambda.SortComparator;
import app.network.CallbackLambda;
import app.ui.actions.ActionLambda;

import seltenia.UiVariant;

import android.os.Handler;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.ads.ld;
import com.usercentrics.sdk.UpdatedConsentPayload;
import com.usercentrics.sdk.mediation.data.MediationResultPayload;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack;
import com.usercentrics.sdk.ui.R;
import com.usercentrics.sdk.ui.components.UCTextView;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

import cards.CardsContainer;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.Unit;
import core.WrappedResult;

import descriptorbuild.DescriptorFactory;

import events.EventSlot;

import kotlin.jvm.functions.Function0;

import links.LinkView;

import loader.LoaderHolder;

import popup.PopupLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import serialdesc.ArrayElements;
import serialdesc.ContextualDescriptor;
import serialdesc.DescriptorImpl;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.StructureKind;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import serialinternal.ObjectSerializerImpl;

import serializers.PolymorphicHandler;

import storage.KeyValueStorage;

import tcfpanel.StackListModel;

import textutil.Strings;

import themes.ThemedContext;

import threads.HandlerThreadHolder;

import variant.VariantModel;
import variant.VariantRepository;

import viewmodel.SettingsModel;

public final class ConsentLambda extends Lambda<Object> implements Function0<Object> {
    /**
     * Selects the branch in invoke; the payload's runtime type must match the cast that branch
     * performs.
     */
    public final int caseId;
    public final Object payload;

    public ConsentLambda(int caseId, Object payload) {
        // Arity 0 matches the Function0 contract that invoke fulfils.
        super(0);
        this.caseId = caseId;
        this.payload = payload;
    }
    @Override
    public Object invoke() {
        switch (caseId) {
            case 22: {
                TCFData tcfData = ((StackListModel) payload).tcfData;
                // Stacks come from tcfData.e, ordered by SortComparator case 11; purposes are read
                // from tcfData.b and special features from tcfData.c.
                List sorted = CollectionsKt.sortedWith(tcfData.e, new SortComparator(11));
                ArrayList items = new ArrayList<>();
                for (TCFStack stack : (List<TCFStack>) sorted) {
                    ArrayList purposes = new ArrayList<>();
                    for (Object o : tcfData.b) {
                        TCFPurpose purpose = (TCFPurpose) o;
                        // A purpose joins a stack when the stack's d collection contains the
                        // purpose's c value, so a purpose named by several stacks is collected
                        // once for each of them.
                        if (stack.d.contains(purpose.c)) {
                            purposes.add(o);
                        }
                    }
                    ArrayList features = new ArrayList<>();
                    for (Object o : tcfData.c) {
                        TCFSpecialFeature feature = (TCFSpecialFeature) o;
                        if (stack.e.contains(feature.c)) {
                            features.add(o);
                        }
                    }
                    // A stack is marked when any of its purposes or special features is set to true
                    boolean enabled = false;
                    for (Object o : purposes) {
                        // areEqual against Boolean.TRUE treats a null e as not set; for example,
                        // purposes with e values null, false and TRUE enable the stack, while null
                        // and false alone do not.
                        if (Intrinsics.areEqual(((TCFPurpose) o).e, Boolean.TRUE)) {
                            enabled = true;
                            break;
                        }
                    }
                    // Special features are scanned only when no purpose has already enabled the
                    // stack.
                    if (!enabled) {
                        for (Object o : features) {
                            if (Intrinsics.areEqual(((TCFSpecialFeature) o).e, Boolean.TRUE)) {
                                enabled = true;
                                break;
                            }
                        }
                    }
                    items.add(new StackItem(enabled, stack));
                }
                // One item per sorted stack in the same order; no stacks gives an empty list.
                return CollectionsKt.toList(items);
            }
            case 21: {
                Object[] elements = (Object[]) this.payload;
                // A null array throws here before any ArrayElements is built.
                Intrinsics.checkNotNullParameter(elements, "array");
                return new ArrayElements(elements);
            }
            case 20: {
                VariantModel model = (VariantModel) payload;
                VariantRepository repository = model.repository;
                // getClass is used only to force a NullPointerException when the repository is
                // null.
                repository.getClass();
                KeyValueStorage storage = repository.storage;
                UiVariant variant = null;
                String code = storedVariant(storage);
                if (code != null) {
                    // The stored code is kept only when Strings.convert maps it to a non-null
                    // name; otherwise the key stays in storage.
                    String id = Strings.convert(code);
                    if (id != null) {
                        // The key is removed before valueOf runs, so the stored variant is
                        // consumed once, and a name that matches no UiVariant constant throws
                        // IllegalArgumentException after removal.
                        storage.remove("ui_variant");
                        variant = UiVariant.valueOf(id);
                    }
                }
                if (variant != null) {
                    return variant.name();
                }
                repository.defaults.getClass();
                // With no usable stored variant the result is the fixed string predefined.
                return "predefined";
            }
            case 19: {
                EventSlot slot = Defaults.ioDispatcher;
                UpdatedConsentPayload consentPayload = (UpdatedConsentPayload) this.payload;
                ArrayList listeners = slot.listeners;
                // With no listener registered, the payload becomes the slot's pending value and
                // replaces any earlier one; otherwise each non-null listener receives it and
                // nothing is stored.
                if (listeners.isEmpty()) {
                    slot.pending = consentPayload;
                } else {
                    for (Object o : listeners) {
                        if (o != null) {
                            ((kotlin.jvm.functions.Function1) o).invoke(this.payload);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 18:
                ((DelegatingLambda) payload).invoke();
                return Unit.INSTANCE;
            case 17: {
                EventSlot slot = Defaults.defaultDispatcher;
                ArrayList listeners = slot.listeners;
                // Same deliver-or-park rule as case 19, but on defaultDispatcher with a mediation
                // result.
                if (listeners.isEmpty()) {
                    slot.pending = (MediationResultPayload) payload;
                } else {
                    for (Object o : listeners) {
                        if (o != null) {
                            ((kotlin.jvm.functions.Function1) o).invoke(this.payload);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 16:
                // The payload is wrapped in a WrappedResult before being sent to the shared
                // listener.
                ConsentEvents.listener.send(new WrappedResult(payload));
                return Unit.INSTANCE;
            case 15: {
                // Built with no attribute set, then switched to vertical stacking.
                LinearLayoutCompat linearLayoutCompat = new LinearLayoutCompat((ThemedContext) this.payload, null);
                linearLayoutCompat.setOrientation(LinearLayoutCompat.VERTICAL);
                return linearLayoutCompat;
            }
            case 14:
                return Integer.valueOf(((CardsContainer) payload).getResources().getDimensionPixelOffset(R.dimen.ucFirstLayerCardsVerticalMargin));
            case 13:
                return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) payload);
            case 12:
                return (UCTextView) ((LinkView) payload).findViewById(R.id.ucLinkText);
            case 11:
                ((ActionLambda) payload).invoke();
                return Unit.INSTANCE;
            case 10:
                return ((ConsentService) ((Lazy) ((ld) payload).d).getValue()).getLegacyConsentConfig();
            case 9:
                // getDimension returns a float and the cast drops the fraction, so 12.75 becomes
                // 12.
                return (int) ((ConsentCardView) payload).getContext().getResources().getDimension(R.dimen.ucCardVerticalMargin);
            case 8:
                return Integer.valueOf(((PopupLayout) payload).getResources().getDimensionPixelOffset(R.dimen.ucFirstLayerPopupMargin));
            case 7:
                // Builds an object-kind descriptor named kotlin.Unit with no type parameters; its
                // element builder is CallbackLambda case 7 over the serializer.
                return DescriptorFactory.build("kotlin.Unit", StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], new CallbackLambda(7, (ObjectSerializerImpl) payload));
            case 6: {
                DescriptorImpl descriptor = (DescriptorImpl) payload;
                // The hash covers the descriptor together with its element list.
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, descriptor.elements);
            }
            case 5:
                return ((SettingsModel) payload).source.value;
            case 4: {
                HandlerThreadHolder holder = (HandlerThreadHolder) payload;
                // The thread is started before its looper is requested, because the returned
                // Handler is bound to that thread's looper.
                holder.thread.start();
                return new Handler(holder.thread.getLooper());
            }
            case 3: {
                PolymorphicHandler handler = (PolymorphicHandler) this.payload;
                // An open polymorphic descriptor built with CallbackLambda case 5 is wrapped in a
                // contextual descriptor tied to the handler's base class.
                return new ContextualDescriptor(DescriptorFactory.build("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], new CallbackLambda(5, handler)), handler.baseClass);
            }
            case 2: {
                ((HttpURLConnection) this.payload).disconnect();
                return Unit.INSTANCE;
            }
            case 1: {
                File file = new File((File) payload, "usercentrics");
                // mkdirs returns false when the directory already exists or cannot be made; that
                // result is ignored and the File is returned in both cases.
                file.mkdirs();
                return file;
            }
            case 0:
                ((ConsentLambda) payload).invoke();
                return Unit.INSTANCE;
            default:
                // Every case number not matched above, including negatives, lands here.
                return ((LoaderHolder) payload).factory.create();
        }
    }

    private static String storedVariant(KeyValueStorage storage) {
        // A missing ui_variant key yields null, which case 20 treats as no stored variant.
        return storage.getString("ui_variant", null);
    }
}
