/*
 * Holds one object of many unrelated types behind a single class that implements many callback and
 * factory interfaces. The constructor fixes kind, and kind decides what value holds: a content
 * provider client, a ContentInfo, a file, a view, an HTTP client, a set, a string builder, and so
 * on. Each method casts value to the type its own role expects. A method called on a holder of
 * another kind therefore fails with ClassCastException, or acts on null. Only newInstance and
 * toString branch on kind. Every other method assumes the caller built the right kind.
 */
package app.support;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.StatFs;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.L_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviderFactory;

import app.adclient.AdEventCallback;
import app.adclient.AdLoader;
import app.adclient.PeerRequest;
import app.adformats.BannerAd;
import app.billing.SubscriptionUpdateParamsBuilder;
import app.boundary.Boundaries;
import kotlin.io.CloseableKt;
import app.compat.ActionHandler;
import app.compat.FocusRunnable;
import app.consentmodel.ServiceCompanyInfo;
import app.consentmodel.ServiceDataInfo;
import app.consentmodel.ServiceDetails;
import app.consentmodel.ServiceUrlInfo;
import app.consenttemplate.ServiceTemplate;
import app.construction.PurchaseFailedEvent;
import app.construction.QueryProvider;
import app.diagnostics.Diagnostics;
import app.fonts.Callback;
import app.http.Client;
import app.http.ClientBuilder;
import app.http.DiskCache;
import app.http.Subscriber;
import app.ids.IdGenerator;
import app.imaging.StringCache;
import app.io.FileUtils;
import json.JsonParser;
import app.logging.EventLogger;
import app.mediation.DismissCallback;
import app.metadata.MetadataParser;
import storage.migration.Migration;
import app.nativeads.MediaHost;
import app.ports.PortWrapper;
import app.reflection.ReflectionHelper;
import requests.RequestClient;
import kotlin.jvm.internal.Intrinsics;
import app.serialization.DelayedRequestDetails;
import app.sessions.SessionRegistry;
import app.settings.ServiceSettings;
import app.storage.Constants;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.viewmodel.ExtrasBundle;
import app.viewmodel.InitializerEntry;
import app.widget.TextViewTarget;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.internal.ads.Ew;
import com.google.android.gms.internal.ads.IC;
import com.google.android.gms.internal.ads.Ix;
import com.google.android.gms.internal.ads.Ow;
import com.google.android.gms.internal.ads.dj;
import com.google.android.gms.internal.ads.jq;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.internal.ads.zs;
import com.google.android.gms.internal.play_billing.o0_2;
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject;
import com.usercentrics.sdk.v2.settings.data.ServiceConsentTemplate;
import com.usercentrics.sdk.v2.settings.data.UsercentricsService;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;

import java.io.File;
import java.io.RandomAccessFile;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public class TaggedHolder implements WebMessageListenerBoundaryInterface, Ew, Ow, Callback, androidx.activity.result.b_2, ActionHandler, QueryProvider, ViewModelProviderFactory, MediaViewListener, AdViewParentApi {
    // Selects which of the holder's roles is active and how value is interpreted.
    public final int kind;
    /**
     * Payload for the active role. For example, kind 24 holds a LinkedHashSet, kind 28 a
     * StringBuilder, kind 9 a ContentInfo, and kind 14 a File.
     */
    public Object value;

    /**
     * Kind 24 gets an empty set that remove(Subscriber) works on. Kind 28 gets an empty builder
     * that appendField fills and toString returns. Every other kind gets a byte array.
     */
    public TaggedHolder(int i) {
        this.kind = i;
        switch (i) {
            case 24:
                this.value = new LinkedHashSet();
                break;
            case 28:
                this.value = new StringBuilder();
                break;
            default:
                // The fallback value is the UTF-8 bytes of the quoted literal "[OBJECT]", quotes
                // included.
                Charset charset = Charsets.UTF_8;
                byte[] bytes = "\"[OBJECT]\"".getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                this.value = bytes;
                break;
        }
    }

    /**
     * Builds service details from a template plus the first list entry whose a and b fields equal
     * the template's id and version. When no entry matches, a placeholder service is synthesized,
     * so the method never fails for a missing match. It does throw ClassCastException if the list
     * holds other types.
     */
    public static ServiceDetails mapService(ServiceTemplate template, List list, LegalBasisLocalization localization) {
        UsercentricsService service = null;
        for (Object item : (Iterable) list) {
            UsercentricsService candidate = (UsercentricsService) item;
            // Both id and version must match. For example, a template with version "2" skips an
            // entry with the same id but version "1".
            if (Intrinsics.areEqual(template.getTemplateId(), candidate.a) && Intrinsics.areEqual(template.getVersion(), candidate.b)) {
                service = candidate;
                break;
            }
        }
        if (service == null) {
            // No matching service: build a placeholder from the template.
            String description = template.getDescription();
            String templateId = template.getTemplateId();
            String version = template.getVersion();
            boolean defaultEnabled = template.isDefaultEnabled();
            String categorySlug = template.getCategorySlug();
            Boolean optionalFlag = template.getOptionalFlag();
            EmptyList emptyList = EmptyList.INSTANCE;
            // Only the id, version, category slug, description, default-enabled and optional flags
            // come from the template. Other strings are empty, lists are EmptyList, and the
            // remaining fields are null or false.
            service = new UsercentricsService(templateId, version, null, null, "", emptyList, null, "", "", "", emptyList, emptyList, emptyList, emptyList, emptyList,
                    emptyList, emptyList, null, "", null, null, null, "", "", "", "", categorySlug, null, "", "", "", "", "", null, "",
                    description, null, null, null, new ConsentDisclosureObject(), null, defaultEnabled, null, optionalFlag, null, null, false);
        }
        ServiceCompanyInfo companyInfo = new ServiceCompanyInfo(service.G, service.I);
        Collection purposes = (Collection) service.n;
        // Purposes fall back to field f only when n is empty. With n = [] and f = ["a"], the
        // result is ["a"].
        List dataPurposes = (List) (purposes.isEmpty() ? service.f : purposes);
        String templateId = template.getTemplateId();
        boolean isConsentTemplate = template instanceof ServiceConsentTemplate;
        List legalBasisKeys;
        List legalBasisList;
        // Consent templates with a non-null, non-empty j list get translated keys. All other cases
        // take the service's own legal basis.
        if (isConsentTemplate && (legalBasisKeys = ((ServiceConsentTemplate) template).j) != null && !((Collection) legalBasisKeys).isEmpty()) {
            Iterable iterable = (Iterable) legalBasisKeys;
            ArrayList translated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (String key : (Iterable<String>) iterable) {
                Map translations = localization.c;
                if (translations != null) {
                    // Each key is swapped for its localized text when localization.c has an entry,
                    // and kept as-is otherwise. With map {k1: "Text"}, keys [k1, k2] become
                    // ["Text", k2].
                    String translation = (String) translations.get(key);
                    if (translation != null) {
                        key = translation;
                    }
                }
                translated.add(key);
            }
            legalBasisList = translated;
        } else {
            List serviceLegalBasis = service.p;
            // An empty p list is replaced by a one-element list holding x, even if x is null.
            legalBasisList = ((Collection) serviceLegalBasis).isEmpty() ? CollectionsKt.listOf(service.x) : serviceLegalBasis;
        }
        String rawDescription = service.e;
        // Null or whitespace-only descriptions become the empty string.
        String descriptionText = rawDescription == null || StringsKt.isBlank(rawDescription) ? "" : rawDescription;
        ServiceDataInfo dataInfo = new ServiceDataInfo(service.i, service.D, service.h);
        ServiceUrlInfo urlInfo = new ServiceUrlInfo(service.F, service.w, service.y, service.E);
        String version = template.getVersion();
        // Non-consent templates always report Boolean.FALSE here.
        Boolean consentFlag = isConsentTemplate ? ((ServiceConsentTemplate) template).k : Boolean.FALSE;
        return new ServiceDetails(service.m, companyInfo, dataPurposes, service.o, service.j, templateId, legalBasisList, descriptionText, consentFlag, dataInfo,
                service.C, service.k, urlInfo, version, service.K, service.L, service.M, service.N, service.O, service.P);
    }

    /**
     * Serializes the UUID as a one-field JSON object {"id": "<uuid>"} and writes its UTF-8 bytes
     * to the channel. Returns the plain id string, not the JSON text.
     */
    public static String writeDeviceId(UUID uuid, FileChannel channel) throws IOException, JSONException {
        String id = uuid.toString();
        JSONObject json = new JSONObject();
        json.put("id", id);
        String text = json.toString();
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        // Writes at the channel's current position. In persistDeviceId that is the start of a
        // freshly opened file, and the call is made while the file lock is held.
        channel.write(ByteBuffer.wrap(bytes));
        return id;
    }

    /**
     * Expects a kind-13 holder, whose value is the ArrayList that constructor creates. The
     * arguments are appended in order.
     */
    public final void addAllItems(Migration... migrationArr) {
        ArrayList arrayList = (ArrayList) this.value;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        arrayList.addAll(ArraysKt.asList(migrationArr));
    }

    /**
     * Each call adds one "name=value" line. appendField(3, "a") followed by appendField("x", "b")
     * leaves "a=3\nb=x\n", which toString returns for kind 28.
     */
    public final void appendField(Object obj, String str) {
        String entry = str + "=" + obj;
        ((StringBuilder) this.value).append(entry).append("\n");
    }

    // Blocks until no other thread holds the cache's monitor.
    public final void awaitLock() {
        synchronized ((DiskCache) this.value) {
        }
    }

    /**
     * Releases the provider client acquired in the (Context, Uri) constructor. A null client means
     * none was acquired, and nothing happens.
     */
    @Override
    public final void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Always throws. This factory only creates models through f, which receives the extras.
     */
    @Override
    public final ViewModel a(Class cls) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    /**
     * Kind 18 delegates to PurchaseFailedEvent.instance and wraps any failure. Kind 19 builds an
     * EnumMap from a parameterized type. Every other kind treats value as a no-argument
     * Constructor.
     */
    @Override
    public final Object newInstance() {
        Type type;
        Type type2;
        switch (this.kind) {
            case 18:
                Class<?> cls = (Class) this.value;
                try {
                    return PurchaseFailedEvent.instance.create(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            case 19:
                type = (Type) this.value;
                // For a type like EnumMap<Color, String>, the first type argument Color.class keys
                // the new map. A raw type or a non-class argument throws DelayedRequestDetails.
                if ((type instanceof ParameterizedType) && (type2 = ((ParameterizedType) type).getActualTypeArguments()[0]) != null && (type2 instanceof Class)) {
                    return new EnumMap((Class) type2);
                }
                throw new DelayedRequestDetails("Invalid EnumMap type: ".concat(type.toString()));
            default:
                Constructor constructor = (Constructor) this.value;
                try {
                    // A null argument array means no arguments, so the constructor must take none.
                    return constructor.newInstance(null);
                } catch (InstantiationException e2) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e2);
                } catch (InvocationTargetException e3) {
                    // The cause is unwrapped so the constructor's own exception is reported, not
                    // the reflection wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e3.getCause());
                } catch (IllegalAccessException e4) {
                    MetadataParser metadataParser = ReflectionHelper.metadataParser;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e4);
                }
        }
    }

    /**
     * Requests a "BANNER" load from the held loader with an empty Bundle. It then calls get() on
     * the result, so the calling thread may block until the load resolves.
     */
    @Override
    public final BannerAd b_4() {
        AdLoader adLoader = (AdLoader) this.value;
        return (BannerAd) adLoader.loadAd(adLoader.source, null, "BANNER", null, null, 0, null, new Bundle(), null).result.get();
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    /**
     * Advertises both plain listener support and array-buffer payloads to the WebView boundary.
     */
    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * The soft keyboard is hidden for the window the view belongs to. A null view does nothing.
     */
    public final void hideKeyboard() {
        View view = (View) this.value;
        if (view != null) {
            Object systemService = view.getContext().getSystemService("input_method");
            ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Returns null for an empty file, so an empty file counts as "no id yet". Unreadable or
     * malformed JSON is logged, and null is returned instead of an exception.
     */
    public String loadDeviceId() {
        File file = (File) this.value;
        if (file.length() > 0L) {
            try {
                return new JSONObject(FileUtils.readText(file)).getString("id");
            } catch (Throwable e) {
                Diagnostics.logger.warn("Failed to load device ID", e);
                return null;
            }
        }
        return null;
    }

    /**
     * Handles the activity result for the held billing activity. The code i comes from the result
     * intent through o0_2.c. It is sent with the intent's extras (null when there is no intent) to
     * the activity's result receiver, when one is set.
     */
    @Override
    public final void g(Object obj) {
        Bundle extras;
        androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.value;
        proxyBillingActivityV2.getClass();
        Intent intent = activityResult.b;
        int i = o0_2.c(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.o0;
        if (resultReceiver != null) {
            if (intent == null) {
                extras = null;
            } else {
                extras = intent.getExtras();
            }
            resultReceiver.send(i, extras);
        }
        int i2 = activityResult.a;
        // -1 is Activity.RESULT_OK. Any other result code, or a nonzero i, is logged, but the flow
        // continues unchanged.
        if (i2 != -1 || i != 0) {
            o0_2.f("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + i2 + " and billing's responseCode: " + i);
        }
        // The activity finishes in every path, after the receiver is notified.
        proxyBillingActivityV2.finish();
    }

    /**
     * Only completion is acted on. It fires the host's dismiss callback when one is set.
     */
    @Override
    public final void onComplete(MediaView mediaView) {
        DismissCallback dismissCallback = ((MediaHost) this.value).dismissCallback;
        if (dismissCallback != null) {
            dismissCallback.dismiss();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AdView.access$001((AdView) this.value, configuration);
    }

    /**
     * The fullscreen, playback and volume callbacks are deliberately no-ops.
     */
    @Override
    public final void onEnterFullscreen(MediaView mediaView) {
    }

    /**
     * Passes the throwable's message, which may be null, to n1 while holding the held object's
     * monitor.
     */
    @Override
    public final void u(Throwable th) {
        IC adCore = (dj) this.value;
        String message = th.getMessage();
        synchronized (adCore) {
            adCore.n1(new Ix(message, 7));
        }
    }

    @Override
    public final void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public final void onPause(MediaView mediaView) {
    }

    @Override
    public final void onPlay(MediaView mediaView) {
    }

    /**
     * Receives a message posted from a page's JavaScript. Each transferred port is wrapped first.
     * The payload is then read, and only string payloads are handled. A JSON body {"method": ...,
     * "data": {"adSessionId": ...}} starts or finishes an ad session in the registry held by
     * value.
     */
    @Override
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        SubscriptionUpdateParamsBuilder subscriptionUpdateParamsBuilder;
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) Boundaries.castTo(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        PortWrapper[] portWrapperArr = new PortWrapper[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler invocationHandler3 = ports[i];
            PortWrapper portWrapper = new PortWrapper(10, false);
            portWrapper.port = (WebMessagePortBoundaryInterface) Boundaries.castTo(WebMessagePortBoundaryInterface.class, invocationHandler3);
            portWrapperArr[i] = portWrapper;
        }
        // With the flag on, the typed payload is read: type 0 is a string and type 1 is an array
        // buffer. Any other type leaves the builder null, so the message is dropped silently.
        if (FeatureFlags.instance.isEnabled()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) Boundaries.castTo(WebMessagePayloadBoundaryInterface.class,
                    webMessageBoundaryInterface.getMessagePayload());
            int type = payload.getType();
            if (type == 0) {
                String asString = payload.getAsString();
                subscriptionUpdateParamsBuilder = new SubscriptionUpdateParamsBuilder(asString);
            } else if (type == 1) {
                byte[] asArrayBuffer = payload.getAsArrayBuffer();
                subscriptionUpdateParamsBuilder = new SubscriptionUpdateParamsBuilder();
                Objects.requireNonNull(asArrayBuffer);
                subscriptionUpdateParamsBuilder.value = null;
                subscriptionUpdateParamsBuilder.kind = 1;
            } else {
                subscriptionUpdateParamsBuilder = null;
            }
        } else {
            // With the flag off, only the legacy string data is read.
            String data = webMessageBoundaryInterface.getData();
            subscriptionUpdateParamsBuilder = new SubscriptionUpdateParamsBuilder(data);
        }
        if (subscriptionUpdateParamsBuilder != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) Boundaries.castTo(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            JsReplyProxyPeer jsReplyProxyPeer = (JsReplyProxyPeer) jsReplyProxyBoundaryInterface.getOrCreatePeer(new PeerRequest(4, jsReplyProxyBoundaryInterface));
            jq sessionHolder = (jq) this.value;
            int i2 = subscriptionUpdateParamsBuilder.kind;
            String str = (String) subscriptionUpdateParamsBuilder.value;
            // Only builder kind 0, the string form, is parsed. Array-buffer messages fall through
            // to the exception below.
            if (i2 == 0) {
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    String string = jSONObject.getString("method");
                    String string2 = jSONObject.getJSONObject("data").getString("adSessionId");
                    // For "startSession", the registry starts tracking the given id.
                    boolean equals = string.equals("startSession");
                    SessionRegistry sessionRegistry = (SessionRegistry) sessionHolder.b;
                    if (equals) {
                        SessionRegistry.startSession(sessionRegistry, string2);
                        return;
                    }
                    // For "finishSession", the session's callback runs and its entry is removed.
                    // Unknown ids and any other method name are ignored.
                    if (string.equals("finishSession")) {
                        zs sessionCallback = (zs) ((HashMap) sessionRegistry.sessions).get(string2);
                        if (sessionCallback != null) {
                            sessionCallback.a();
                            ((HashMap) sessionRegistry.sessions).remove(string2);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    // Malformed JSON, or a missing "method", "data" or "adSessionId", is logged
                    // and the message is dropped.
                    ts.r("Error parsing JS message in JavaScriptSessionService.", e);
                    return;
                }
            }
            // Reached for an array-buffer payload, which this handler cannot read as a string.
            throw new IllegalStateException("Wrong data accessor type detected. " + (i2 != 1 ? "Unknown" : "ArrayBuffer") + " expected, but got " + "String");
        }
    }

    @Override
    public final void onVolumeChange(MediaView mediaView, float f) {
    }

    /**
     * Returns the stored id if the file already holds one. Otherwise it writes the given UUID and
     * returns it. I/O failure or failure to get the lock gives null. The load-then-write pair runs
     * under a file lock, so a concurrent caller does not overwrite an id that was just written.
     */
    public String persistDeviceId(UUID uuid) throws InterruptedException, JSONException {
        try {
            FileChannel channel = new RandomAccessFile((File) this.value, "rw").getChannel();
            String id;
            try {
                // Retry a few times while another thread of this process holds the lock.
                FileLock lock = null;
                // 20 attempts with 25 ms sleeps cap the wait near 500 ms. If tryLock returns null
                // because another process holds the lock, the loop ends at once with no lock.
                for (int attempt = 0; attempt < 20; attempt++) {
                    try {
                        lock = channel.tryLock();
                        break;
                    } catch (OverlappingFileLockException e) {
                        Thread.sleep(25L);
                    }
                }
                // Without the lock, no id is read or written and null is returned.
                if (lock == null) {
                    id = null;
                } else {
                    try {
                        // The file is re-read under the lock, so an id written by another holder
                        // since the last check is reused.
                        id = loadDeviceId();
                        if (id == null) {
                            id = writeDeviceId(uuid, channel);
                        }
                    } finally {
                        // The lock is released before the channel is closed, even if reading or
                        // writing throws.
                        lock.release();
                    }
                }
            } catch (Throwable e) {
                // Closes the channel and attaches any close failure to the original exception
                // before rethrowing it.
                CloseableKt.closeFinally(channel, e);
                throw e;
            }
            CloseableKt.closeFinally(channel, null);
            return id;
        } catch (IOException e) {
            Diagnostics.logger.warn("Failed to persist device ID", e);
            return null;
        }
    }

    /**
     * Runs a query with the fixed selection "query = ?", so selectionArgs must supply exactly one
     * value. It returns null when no client was acquired or the provider's process fails.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Synchronized on the holder, so removals from the kind-24 set are serialized with other
     * synchronized access.
     */
    public synchronized void remove(Subscriber subscriber) {
        ((LinkedHashSet) this.value).remove(subscriber);
    }

    /**
     * Picks a focus target and posts a FocusRunnable to it. The target is the view itself if it is
     * in edit mode or a text editor. Otherwise it is the view currently focused in the same
     * hierarchy, or, failing that, the android.R.id.content view.
     */
    public final void requestContentFocus() {
        View view = (View) this.value;
        if (view != null) {
            View target;
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                target = view;
            } else {
                target = view.getRootView().findFocus();
            }
            if (target == null) {
                target = view.getRootView().findViewById(android.R.id.content);
            }
            // The runnable is posted only while the target's window has focus. Otherwise the
            // request is dropped.
            if (target != null && target.hasWindowFocus()) {
                target.post(new FocusRunnable(target, 0));
            }
        }
    }

    /**
     * Forwards the event callback to p1 on the held object.
     */
    @Override
    public final void o(Object obj) {
        ((dj) this.value).p1((AdEventCallback) obj);
    }

    /**
     * Succeeds only if some entry's modelClass equals the requested class. With no such entry, it
     * throws IllegalArgumentException naming the class.
     */
    @Override
    public final ViewModel f(Class cls, ExtrasBundle extras) {
        InitializerEntry[] entries = (InitializerEntry[]) this.value;
        ViewModel viewModel = null;
        for (InitializerEntry entry : entries) {
            if (entry.modelClass.equals(cls)) {
                viewModel = (ViewModel) L_2.b.g(extras);
            }
        }
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class ".concat(cls.getName()));
        }
        return viewModel;
    }

    /**
     * Kind 9 wraps the content info's own text. Kind 28 returns the lines built by appendField.
     * Other kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                return "ContentInfoCompat{" + (ContentInfo) this.value + "}";
            case 28:
                return ((StringBuilder) this.value).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Logs a warning through the held config's logger. For example, "timeout" produces "Invalid
     * null value supplied to config.timeout, ignoring".
     */
    public void warnNullValue(String name) {
        ((com.bugsnag.android.ConfigInternal) this.value).logger.warn("Invalid null value supplied to config." + name + ", ignoring");
    }

    /**
     * The getClass() call throws NullPointerException for a null argument, before anything is
     * stored.
     */
    public TaggedHolder(ContentInfo contentInfo) {
        this.kind = 9;
        contentInfo.getClass();
        this.value = contentInfo;
    }

    /**
     * Acquires an unstable client, which the platform may return as null. query and close both
     * handle that case, and close must be called to release the client.
     */
    public TaggedHolder(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        this.kind = 6;
        this.value = contentResolver.acquireUnstableContentProviderClient(uri);
    }

    /**
     * Wraps the TextView in a TextViewTarget, not the bare view.
     */
    public TaggedHolder(TextView textView) {
        this.kind = 17;
        this.value = new TextViewTarget(textView);
    }

    /**
     * Supplies the entries that f searches. A null array is rejected.
     */
    public TaggedHolder(InitializerEntry[] initializerEntries) {
        this.kind = 21;
        Intrinsics.checkNotNullParameter(initializerEntries, "initializers");
        this.value = initializerEntries;
    }

    /**
     * Builds an HTTP client backed by a disk cache in the app cache directory's "picasso-cache"
     * folder, creating the folder if needed.
     */
    public TaggedHolder(Context context) {
        this.kind = 26;
        long j;
        StringBuilder sb = StringCache.builder;
        File file = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
        if (!file.exists()) {
            file.mkdirs();
        }
        // Use 2% of the available space, clamped between 5 MB and 50 MB.
        try {
            StatFs statFs = new StatFs(file.getAbsolutePath());
            // The budget is block count times block size divided by 50. On a 64 GB volume, 1.28 GB
            // clamps down to 50 MB. On a 100 MB volume, 2 MB is raised to 5 MB. If StatFs rejects
            // the path, the cache gets 5 MB.
            j = (statFs.getBlockCountLong() * statFs.getBlockSizeLong()) / 50;
        } catch (IllegalArgumentException unused) {
            j = 5242880;
        }
        long max = Math.max(Math.min(j, 52428800L), 5242880);
        ClientBuilder clientBuilder = new ClientBuilder();
        clientBuilder.cache = new DiskCache(file, max);
        Client client = new Client(clientBuilder);
        this.value = client;
    }

    /**
     * The string is passed to a new config object, which warnNullValue logs through.
     */
    public TaggedHolder(String str) {
        this.kind = 27;
        this.value = new com.bugsnag.android.ConfigInternal(str);
    }

    /**
     * The file is the device-id store read by loadDeviceId and written by persistDeviceId.
     */
    public TaggedHolder(File file) {
        this.kind = 14;
        int i = Constants.code;
        this.value = file;
    }

    /**
     * Kind 16 holds the id generator. Null is rejected.
     */
    public TaggedHolder(IdGenerator idsGenerator) {
        this.kind = 16;
        Intrinsics.checkNotNullParameter(idsGenerator, "idsGenerator");
        this.value = idsGenerator;
    }

    /**
     * Kind 1 holds the request client. Null is rejected.
     */
    public TaggedHolder(RequestClient restClient) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(restClient, "restClient");
        this.value = restClient;
    }

    /**
     * Kind 2 stores the given holder as value. The parser is only checked for null.
     */
    public TaggedHolder(TaggedHolder taggedHolder, JsonParser json) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(json, "json");
        this.value = taggedHolder;
    }

    /**
     * Kind 13 starts with an empty list that addAllItems appends to. The logger and parser are
     * only checked for null.
     */
    public TaggedHolder(ServiceSettings settings, EventLogger logger, JsonParser jsonParser) {
        this.kind = 13;
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(jsonParser, "jsonParser");
        this.value = new ArrayList();
    }

    /**
     * Leaves value null.
     */
    public TaggedHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Kind 10 holds the view whose soft keyboard hideKeyboard and requestContentFocus drive.
     */
    public TaggedHolder(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Kind 3 holds the settings cache store. Null is rejected.
     */
    public TaggedHolder(settingscache.SettingsCacheStore settingsCacheStore) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(settingsCacheStore, "settingsCacheStore");
        this.value = settingsCacheStore;
    }
}
