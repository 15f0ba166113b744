/*
 * Bundles many small deferred actions into one no-argument function. The tag chosen at
 * construction picks a branch in invoke(), and that branch casts the two stored objects to the
 * types it needs. The branches launch a consents-buffer cleanup job, forward values to callbacks,
 * build a serial descriptor and view objects, map rows of service items, initialize the SDK,
 * publish errors and route button clicks. Constructors only store values, so all work happens when
 * invoke() runs and is repeated on every call. If the tag and the stored object types do not
 * match, the cast in that branch throws ClassCastException.
 */
package app.lambda;

import seltenia.DisplayType;
import seltenia.ReportData;
import seltenia.ServiceItem;

import actions.ActionService;
import core.SdkInstance;
import errors.ErrorDetails;
import errors.ErrorEvent;
import events.ListenerRegistry;
import firstlayer.ComposerState;
import firstlayer.FirstLayerLayout;
import firstlayer.LayerContent;
import firstlayer.ScreenLambda;
import footer.FooterViewModel;
import holders.LayerHolder;
import i18n.LanguageCode;
import layers.LayerType;
import layout.ButtonType;
import layout.Mapper;
import layout.MapperCompanion;
import logging.LogSink;
import app.network.CallbackLambda;
import app.consent2.ButtonColumn;
import sdk.CombinedPanel;
import app.consent2.FirstLayerStyleSettings;
import app.consent2.ImageSource;
import sdk.LayoutSettings;
import sdk.ResultChannel;
import sdk.UsercentricsInstance;
import serial.EnumSource;
import app.shared.DispatchHelper;
import app.support.TaggedHolder;
import theme.ThemedContext;
import util.MetadataParser;

import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.bugsnag.android.BoundMethodReference;
import com.bugsnag.android.ConfigInternal;
import com.usercentrics.sdk.UsercentricsOptions;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.ui.R;
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DelegatingLambda extends Lambda implements Function0 {
    // Selects which deferred action invoke() runs
    public final int tag;
    /**
     * Inputs of the selected branch, with types that depend on tag; for example, with tag 9 first
     * is the event bus and second the Throwable to report.
     */
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        // A tag outside 0 to 14 falls through to the footer branch at the end.
        switch (this.tag) {
            case 0:
                ConsentService service = (ConsentService) this.first;
                // Calling getClass() only forces a NullPointerException when first is null, before
                // the job is built.
                service.getClass();
                SaveConsentsData data = (SaveConsentsData) this.second;
                // The job gets a null completion and is started through the service's scope. It
                // drops every buffered entry whose key equals this save's key.
                RemoveConsentsBufferEntryJob job = new RemoveConsentsBufferEntryJob(service, data, null);
                service.scope.launch(job);
                return Unit.INSTANCE;
            case 1:
                ((CallbackLambda) this.first).invoke((List) this.second);
                return Unit.INSTANCE;
            case 2:
                Object outer = this.first;
                ConfigInternal cfg = (ConfigInternal) ((TaggedHolder) outer).value;
                cfg.getClass();
                // The result is the cache directory of the Context in second; first must still
                // hold a TaggedHolder whose value is a ConfigInternal, or the cast fails.
                return ((android.content.Context) this.second).getCacheDir();
            case 3:
                EnumSource src = (EnumSource) this.first;
                src.getClass();
                Enum[] constants = src.values;
                String name = (String) this.second;
                // The descriptor is sized to the number of constants, and each constant is added
                // by name in declaration order, none of them optional; for example, an enum
                // declaring NONE and ERROR gets elements 0 and 1 with those names.
                PluginGeneratedSerialDescriptor desc = new EnumDescriptor(name, constants.length);
                for (Enum constant : constants) {
                    desc.addElement(constant.name(), false);
                }
                return desc;
            case 4:
                List list = (List) this.first;
                LanguageCode lang = (LanguageCode) this.second;
                Iterable rows = list;
                // The result mirrors the input shape: each row becomes a list, and each
                // ServiceItem becomes the list Mapper returns for it in the given language. For
                // example, two rows of three items yield two lists of three lists.
                // collectionSizeOrDefault presizes each ArrayList to the source size, or 10 when
                // the source is not a Collection.
                java.util.Collection outerCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
                for (Iterator rowIt = rows.iterator(); rowIt.hasNext(); ) {
                    java.util.List items = (java.util.List) rowIt.next();
                    Iterable itemsIterable = (Iterable) items;
                    java.util.Collection innerCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemsIterable, 10));
                    for (Iterator itemIt = itemsIterable.iterator(); itemIt.hasNext(); ) {
                        ServiceItem serviceItem = (ServiceItem) itemIt.next();
                        Mapper.Companion.getClass();
                        java.util.List mapped = MapperCompanion.map(serviceItem, lang);
                        innerCollection.add(mapped);
                    }
                    outerCollection.add(innerCollection);
                }
                return outerCollection;
            case 5:
                ThemedContext ctx = (ThemedContext) this.first;
                NestedScrollView scroll = new NestedScrollView(ctx, (AttributeSet) null);
                // The fixed id lets the scroll container be looked up in the view tree.
                scroll.setId(R.id.ucBannerFirstLayerScrollContainer);
                FirstLayerLayout linear = (FirstLayerLayout) this.second;
                // Orientation 1 is vertical for a LinearLayout.
                linear.setOrientation(1);
                scroll.addView(linear);
                // Fill-viewport stretches the layout to the full height when its content is
                // shorter than the scroll view.
                scroll.setFillViewport(true);
                return scroll;
            case 6:
                ComposerState st = (ComposerState) this.first;
                Mapper.Companion.getClass();
                // singleOnly is true whenever the content state currently holds a non-null value,
                // and it becomes the first argument of createLayout.
                boolean singleOnly = (LayerContent) st.content.getValue() != null;
                FirstLayerStyleSettings settings = (FirstLayerStyleSettings) this.second;
                ButtonColumn buttonColumn = null;
                // Null style settings leave buttonColumn null, and createLayout receives it as
                // null.
                if (settings != null) {
                    buttonColumn = settings.buttonLayout;
                }
                java.util.List items = (java.util.List) st.items.getValue();
                LanguageCode lang6 = st.language;
                DisplayType display = st.display;
                return MapperCompanion.createLayout(singleOnly, buttonColumn, items, lang6, display);
            case 7:
                ImageSource imageSlot = (ImageSource) this.first;
                ComposerState st2 = (ComposerState) this.second;
                // Both lazies are built on every call but only run when read. The value of the
                // lazy built with 4 is used as LayoutSettings, and the value of the lazy built
                // with 5 is used as the fallback ImageSource.
                Lazy galleryLazy = LazyKt.lazy(new ScreenLambda(st2, 5));
                Lazy imgLazy = LazyKt.lazy(new ScreenLambda(st2, 4));
                // An explicit image wins over the lazily resolved one
                if (imageSlot != null) {
                    LayoutSettings gallery = (LayoutSettings) imgLazy.getValue();
                    CombinedPanel combined = new CombinedPanel(imageSlot, gallery);
                    return combined;
                }
                // The fallback image is read twice, but Lazy caches its value, so its lambda runs
                // at most once. When neither image is present the result is null.
                if ((ImageSource) galleryLazy.getValue() != null) {
                    ImageSource src3 = (ImageSource) galleryLazy.getValue();
                    Intrinsics.checkNotNull(src3);
                    LayoutSettings layoutSettings = (LayoutSettings) imgLazy.getValue();
                    CombinedPanel combined2 = new CombinedPanel(src3, layoutSettings);
                    return combined2;
                }
                return null;
            case 8:
                UsercentricsOptions options = (UsercentricsOptions) this.first;
                android.content.Context context = (android.content.Context) this.second;
                SdkInstance currentSdk = UsercentricsInstance.currentSdk();
                // An existing instance means initialize already ran. A warning is logged only if
                // that instance has a logger, and initialization proceeds either way.
                if (currentSdk != null) {
                    LogSink sink = currentSdk.getLogger();
                    if (sink != null) {
                        sink.warn("Initialize is being invoked more than once, make sure this is the intended behaviour.", (Throwable) null);
                    }
                }
                UsercentricsInstance.initialize(options, context);
                return Unit.INSTANCE;
            case 9:
                EventBus eventBus = (EventBus) this.first;
                Throwable cause = (Throwable) this.second;
                // The message is left empty; the Throwable carries the detail.
                ErrorDetails details = new ErrorDetails("", cause);
                ErrorEvent event = new ErrorEvent(details);
                eventBus.publish(event);
                return Unit.INSTANCE;
            case 10:
                TCFData tcf = (TCFData) this.second;
                ((Function1) this.first).invoke(tcf);
                return Unit.INSTANCE;
            case 11:
                LayerHolder holder = (LayerHolder) this.first;
                Function1 callback = (Function1) this.second;
                // The callback is wrapped as CallbackLambda tag 18 and added as a listener on the
                // holder's state.
                CallbackLambda listener = new CallbackLambda(18, callback);
                ListenerRegistry layerState = (ListenerRegistry) holder.state;
                layerState.addListener(listener);
                return Unit.INSTANCE;
            case 12:
                ComposerState state = (ComposerState) this.first;
                Mapper m = (Mapper) this.second;
                // Routing by the ordinal of the button type: 0 emits secondary actions, 1 emits
                // primary actions, 2 emits the actions for the current vendors, 3 calls
                // close(null) without emitting, 4 chooses by primaryOnly, and any other ordinal
                // does nothing.
                int ordinal = m.type.ordinal();
                ResultChannel channel = state.results;
                ActionService actionService = state.actions;
                LayerType fl = LayerType.FIRST_LAYER;
                switch (ordinal) {
                    case 0:
                        channel.emit(MetadataParser.toResult(actionService.getSecondaryActions(fl)));
                        break;
                    case 1:
                        channel.emit(MetadataParser.toResult(actionService.getPrimaryActions(fl)));
                        break;
                    case 2:
                        channel.emit(MetadataParser.toResult(actionService.getActionsFor(fl, state.vendors.current())));
                        break;
                    case 3:
                        state.close(null);
                        break;
                    case 4:
                        Boolean singleOnly2 = state.primaryOnly;
                        // areEqual against TRUE makes a null primaryOnly behave like false, so the
                        // secondary actions are emitted.
                        channel.emit(MetadataParser.toResult(Intrinsics.areEqual(singleOnly2, Boolean.TRUE)
                                ? actionService.getPrimaryActions(fl)
                                : actionService.getSecondaryActions(fl)));
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            case 13:
                ((BoundMethodReference) ((DispatchHelper) this.first).target).invoke((String) this.second);
                return Unit.INSTANCE;
            case 14:
                Object bridge = this.first;
                ((BoundMethodReference) ((DispatchHelper) bridge).delegate).invoke((ReportData) this.second);
                return Unit.INSTANCE;
            default:
                Object holderF = this.first;
                UCSecondLayerFooter footer = (UCSecondLayerFooter) holderF;
                FooterViewModel vm = footer.viewModel;
                // An unset viewModel throws UninitializedPropertyAccessException naming viewModel.
                // The throw null after it is never reached.
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Object subHolder = this.second;
                ButtonType buttonType = ((Mapper) subHolder).type;
                // The clicked button's type goes to the view model's updater.
                vm.updater.update(buttonType);
                return Unit.INSTANCE;
        }
    }

    /**
     * General form; super(0) marks the function as taking no arguments. The caller must pair tag
     * with objects of the types that branch casts to.
     */
    public DelegatingLambda(Object first, int tag, Object second) {
        super(0);
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes tag 7 and stores the explicit image first and the composer state second, matching the
     * casts in that branch.
     */
    public DelegatingLambda(FirstLayerStyleSettings settings, ImageSource imgSettings, ComposerState state) {
        super(0);
        this.tag = 7;
        this.first = imgSettings;
        this.second = state;
    }

    /**
     * Fixes tag 10, whose branch passes tcfData to the given function.
     */
    public DelegatingLambda(Function1 lambda, TCFData tcfData) {
        super(0);
        this.tag = 10;
        this.first = (Lambda) lambda;
        this.second = tcfData;
    }
}
