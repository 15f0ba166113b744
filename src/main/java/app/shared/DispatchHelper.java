/*
 * One object plays many unrelated roles. Each constructor records a kind tag and stores up to two
 * collaborators in the public target and delegate fields. The instance methods cast those fields
 * to the types their own role needs, so a method works only on an instance built by the matching
 * constructor. The roles include sending billing log events through a sink, reporting
 * connectivity, wrapping an action-mode callback, scanning RecyclerView children against bound
 * flags, spanning emoji glyphs, reading and writing work-database rows, and filtering native
 * reports. The static helpers use no instance state: they build consent-screen sections, list
 * converter class-name candidates and decide HTTP cacheability.
 */
package app.shared;

import seltenia.BillingResults;
import seltenia.DescriptionBlock;
import seltenia.DecisionHistory;
import seltenia.ContentSection;
import seltenia.ConsentStep;
import seltenia.SectionLabels;
import seltenia.SectionLink;
import seltenia.SectionContent;
import seltenia.ProductBuilder;

import fontsupport.CallbackExecutor;
import fontsupport.TypefaceResult;

import workstore.StoreAccess;

import viewcompat.InsetsCompat;
import viewcompat.ViewAnimator;
import viewcompat.ViewCompatTags;

import caching.EntryCache;

import http.CachePolicy;
import http.HttpRequest;
import http.HttpResponse;

import app.consent.ui.ConsentDecision;
import app.consent.ui.DateDecisionItem;
import app.consent.ui.TitledSection;
import app.lambda.DelegatingLambda;
import app.signal.collector.SignalGeneratorImpl;
import app.tasks.PendingTask;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.emoji2.text.EmojiProcessCallback;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.TypefaceEmojiSpan;
import androidx.emoji2.text.UnprecomputeTextOnModificationSpannable;
import androidx.recyclerview.widget.BoundFlags;
import androidx.work.impl.WorkDatabase_Impl;

import com.bugsnag.android.NativeInterface;
import com.bugsnag.android.Connectivity;
import com.bugsnag.android.ConnectivityApi24;
import com.google.android.gms.internal.ads.ld;
import com.google.android.gms.internal.play_billing.T1_2;
import com.google.android.gms.internal.play_billing.V1_2;
import com.google.android.gms.internal.play_billing.Z1_2;
import com.google.android.gms.internal.play_billing.d2_2;
import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.gms.internal.play_billing.l2_2;
import com.google.android.gms.internal.play_billing.o0_2;
import com.google.android.gms.internal.play_billing.o2;
import com.google.android.gms.internal.play_billing.p2_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import appcompat.CompatCallback;
import appcompat.CompatDelegate;
import appcompat.FadeListener;

import menu.MenuModel;

import actionmode.ActionModeCallback;
import actionmode.ActionModeHandle;

import labels.DecisionLabels;

import mapping.MetadataParser;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.text.StringsKt;

import support.BillingFlowParamsBuilder;
import support.TransportHandle;

import util.LogFormatter;

import json.ConverterConfiguration;

import billinglog.BillingLogSink;

import emoji.EmojiDefaults;
import emoji.SpanFactory;

import contextmodule.ContextHolder;

import scheduling.ConfigProvider;
import scheduling.JobWorkScheduler;
import scheduling.SchedulingConfig;

import inject.ValueProvider;

import workdb.EntityInserter;
import workdb.WorkRecord;

import sqlstore.SqlDatabase;
import sqlstore.SqlQuery;

import graphics.InsetValues;

import annotations.Excluded;

import callbacks.CallbackRunnable;

import failures.FailureRunnable;

import delivery.DeliveryRuntime;
import delivery.DeliveryTarget;

import endpoints.CollectorEndpoint;

import encoding.PayloadEncoding;

import transform.PayloadTransform;

import sources.SourceBinding;

import rest.RestClient;

import network.NetworkResolver;

import preferences.PreferencesManager;

import logging.Logger;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;

public final class DispatchHelper implements StoreAccess , OnCompleteListener, EmojiProcessCallback, Connectivity, ActionModeCallback, ValueProvider {

    /**
     * Role tag set by every constructor. Only toString and the constructors' own switches read it;
     * the other methods assume the fields already hold the types their role expects.
     */
    public final int kind;
    /**
     * First collaborator. Its runtime type depends on the constructor (matcher, database,
     * connectivity manager, wrapped callback, spannable and so on), and methods cast it without
     * checking.
     */
    public Object target;
    /**
     * Second collaborator, typed by the constructor like target. It is often a helper object or
     * cache that works alongside target.
     */
    public Object delegate;
    /**
     * Fixes kind at 5 and keeps the matcher in target; delegate stays null.
     */
    public DispatchHelper(Matcher matcher, String replacement) {
        this.kind = 5;
        this.target = matcher;
    }

    /**
     * Records only the kind. Both fields stay null until something assigns them directly, which
     * their public visibility allows.
     */
    public DispatchHelper(int kind, boolean flag) {
        this.kind = kind;
    }

    public DispatchHelper(Object target, int kind, Object delegate) {
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }

    public DispatchHelper(Object delegate, Object target, int kind, boolean flag) {
        this.kind = kind;
        this.delegate = delegate;
        this.target = target;
    }

    /**
     * Sets up billing logging. It initialises the delivery runtime, gets a factory for the
     * collector endpoint and attaches a transport for proto-encoded payloads to a new sink. The
     * client info is kept in target so every logged event can carry it.
     */
    public DispatchHelper(Context context, d2_2 clientInfo) {
        this.kind = 7;
        BillingLogSink sink = new BillingLogSink(0);
        try {
            DeliveryRuntime.initialize(context);
            TransportHandle factory = DeliveryRuntime.getInstance().newFactory(CollectorEndpoint.INSTANCE);
            PayloadEncoding encoding = new PayloadEncoding("proto");
            PayloadTransform transform = new PayloadTransform(5);
            Set supportedEncodings = (Set) factory.supportedEncodings;
            // The factory must list proto among its supported encodings. Otherwise the exception
            // is thrown here and caught below, which disables the sink instead of failing
            // construction.
            if (!supportedEncodings.contains(encoding)) {
                throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.",
                        encoding, supportedEncodings));
            }
            sink.transport = new TransportHandle((DeliveryTarget) factory.destination, encoding, transform, (DeliveryRuntime) factory.runtime);
        } catch (Throwable t) {
            // logging stays switched off when the transport cannot be set up
            sink.disabled = true;
        }
        // The sink is stored whether or not transport setup succeeded, so this constructor never
        // throws because of the transport.
        this.delegate = sink;
        this.target = clientInfo;
    }

    public DispatchHelper(String key, SourceBinding binding, PayloadTransform transform) {
        this.kind = 26;
        this.delegate = key;
        this.target = binding;
    }

    /**
     * Checking both arguments first makes a missing client or resolver fail at construction,
     * naming the parameter, rather than at first use.
     */
    public DispatchHelper(RestClient restClient, NetworkResolver networkResolver) {
        this.kind = 19;
        Intrinsics.checkNotNullParameter(restClient, "restClient");
        Intrinsics.checkNotNullParameter(networkResolver, "networkResolver");
        this.target = restClient;
        this.delegate = networkResolver;
    }

    /**
     * Kind 14 gets an empty SparseIntArray plus the shared emoji defaults. Any other kind gets two
     * empty HashMaps; isNotAnnotatedWithSkip casts delegate to such a map and uses it as its
     * cache.
     */
    public DispatchHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                {
                    EmojiDefaults defaults = EmojiDefaults.INSTANCE;
                    this.target = new SparseIntArray();
                    this.delegate = defaults;
                    return;
                }
            default:
                this.target = new HashMap<>();
                this.delegate = new HashMap<>();
                return;
        }
    }

    /**
     * The loaders are kept as an array in delegate for loadConverters, and target starts as an
     * empty set of class names already scanned. Every element must be a ClassLoader, or toArray
     * throws ArrayStoreException.
     */
    public DispatchHelper(HashSet classLoaders) {
        this.kind = 17;
        this.target = new HashSet<>();
        this.delegate = (ClassLoader[]) classLoaders.toArray(new ClassLoader[0]);
    }

    public DispatchHelper(com.bugsnag.android.Logger logger) {
        this.kind = 9;
        // A null result becomes an empty list. shouldDiscardReport treats an empty list as
        // allowing every release stage.
        Collection<String> enabledReleaseStages = NativeInterface.getEnabledReleaseStages();
        Collection collection = enabledReleaseStages == null ? EmptyList.INSTANCE : enabledReleaseStages;
        this.target = logger;
        this.delegate = collection;
    }

    public DispatchHelper(PreferencesManager deviceStorage, Logger logger) {
        this.kind = 13;
        // Both arguments are checked before being stored: the logger in target, the storage in
        // delegate.
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(deviceStorage, "deviceStorage");
        this.target = logger;
        this.delegate = deviceStorage;
    }

    public DispatchHelper(WorkDatabase_Impl database, int kind) {
        this.kind = kind;
        // Kind 3 pairs the database with an EntityInserter built with 6, and every other kind with
        // one built with 1. runInTransaction inserts through whichever inserter was chosen.
        switch (kind) {
            case 3:
                this.target = database;
                this.delegate = new EntityInserter(database, 6);
                return;
            default:
                this.target = database;
                this.delegate = new EntityInserter(database, 1);
                return;
        }
    }

    public DispatchHelper(Function2 function, int kind) {
        this.kind = kind;
        // Kind 16 pairs the function with a ConcurrentHashMap and any other kind with an
        // EntryCache. The cast fails with ClassCastException for a Function2 that is not a Kotlin
        // Lambda.
        switch (kind) {
            case 16:
                this.target = (Lambda) function;
                this.delegate = new ConcurrentHashMap<>();
                return;
            default:
                this.target = (Lambda) function;
                this.delegate = new EntryCache();
                return;
        }
    }

    public DispatchHelper(ConnectivityManager connectivityManager, com.bugsnag.android.NetworkChangeCallback callback) {
        this.kind = 24;
        this.target = connectivityManager;
        // The callback is wrapped once here; a() later registers this wrapper as the default
        // network callback.
        this.delegate = new ConnectivityApi24(callback);
    }

    public DispatchHelper(androidx.recyclerview.widget.Z_2 helper) {
        this.kind = 22;
        this.target = helper;
        // One BoundFlags scratch object is reused by findVisibleChild and isFullyVisible. Both
        // overwrite all of its bounds and flags on each call, so calls on one instance must not
        // overlap.
        BoundFlags boundFlags = new BoundFlags();
        boundFlags.flags = 0;
        this.delegate = boundFlags;
    }

    /**
     * Copies parallel color and position lists into arrays. For example, colors [c1, c2] with
     * positions [0.0, 1.0] give target {c1, c2} and delegate {0.0F, 1.0F}. Positions needs at
     * least as many entries as colors, and a null element fails while unboxing.
     */
    public DispatchHelper(ArrayList colors, ArrayList positions) {
        this.kind = 1;
        int size = colors.size();
        this.target = new int[size];
        this.delegate = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.target)[i] = (Integer) colors.get(i);
            ((float[]) this.delegate)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Two colors span the whole range, with stops at 0 and 1.
     */
    public DispatchHelper(int startColor, int endColor) {
        this.kind = 1;
        this.target = new int[]{startColor, endColor};
        this.delegate = new float[]{0.0F, 1.0F};
    }

    /**
     * Three colors are spaced evenly: start at 0, center at 0.5 and end at 1.
     */
    public DispatchHelper(int startColor, int centerColor, int endColor) {
        this.kind = 1;
        this.target = new int[]{startColor, centerColor, endColor};
        this.delegate = new float[]{0.0F, 0.5F, 1.0F};
    }

    public DispatchHelper(EditText editText) {
        this.kind = 0;
        this.target = editText;
        EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
        this.delegate = watcher;
        // The watcher is attached before the editable factory is swapped.
        editText.addTextChangedListener(watcher);
        // Double-checked locking on the volatile instance. The outer read skips the lock once the
        // factory exists, and the inner check stops two threads from each creating one.
        if (SafeEditableFactory.instance == null) {
            Object lock = SafeEditableFactory.lock;
            synchronized (lock) {
                if (SafeEditableFactory.instance == null) {
                    SafeEditableFactory factory = new SafeEditableFactory();
                    try {
                        // The class is looked up without being initialised. If the lookup fails,
                        // changeWatcherClass stays null and the factory falls back to plain
                        // editables.
                        SafeEditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                SafeEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                        // without the watcher class the default editable is used
                    }
                    // Published only after changeWatcherClass is set, so any thread that reads the
                    // volatile instance also sees the watcher class.
                    SafeEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(SafeEditableFactory.instance);
    }

    /**
     * Maps the step's entries to fields and returns a section titled from the entry labels. It
     * returns null when there are no fields, so callers can drop empty sections.
     */
    public static TitledSection createEntrySection(ConsentStep step, ld provider) {
        ArrayList fields = MetadataParser.mapFields((Iterable) step.entries);
        return !fields.isEmpty() ? new TitledSection(((ProductBuilder) ((SectionLabels) provider.c).entryLabels).title, ((ProductBuilder) ((SectionLabels) provider.c).entryLabels).subtitle, null, fields, 4) : null;
    }

    /**
     * Same shape as createEntrySection, but uses the step's groups and the group labels.
     */
    public static TitledSection createGroupSection(ConsentStep step, ld provider) {
        ArrayList groups = MetadataParser.mapFields((Iterable) step.groups);
        return !groups.isEmpty() ? new TitledSection(((ProductBuilder) ((SectionLabels) provider.c).groupLabels).title, ((ProductBuilder) ((SectionLabels) provider.c).groupLabels).subtitle, null, groups, 4) : null;
    }

    /**
     * Header sections carry only a title and pass 6 where entry and group sections pass 4. It
     * returns null when the step has no headers.
     */
    public static TitledSection createHeaderSection(ConsentStep step, ld provider) {
        ArrayList headers = MetadataParser.mapFields((Iterable) step.headers);
        return !headers.isEmpty() ? new TitledSection((String) ((SectionLabels) provider.c).headerTitle, null, null, headers, 6) : null;
    }

    /**
     * Joins the description's byline and callout instruction with a newline, skipping null or
     * blank parts. For example, byline "A" with callout "B" gives "A\nB", and a blank byline with
     * callout "B" gives "B". A null description or two blank parts give an empty body, so the
     * method returns null.
     */
    public static TitledSection createTextSection(ConsentStep step, ld provider) {
        StringBuilder body = new StringBuilder();
        DescriptionBlock text = step.description;

        String byline = text != null ? text.byline : null;
        if (byline != null && !StringsKt.isBlank(byline)) {
            body.append(byline);
        }

        String calloutInstruction = text != null ? text.calloutInstruction : null;
        if (calloutInstruction != null && !StringsKt.isBlank(calloutInstruction)) {
            // The newline goes only between two present parts, so a lone callout has no leading
            // line break.
            if (body.length() > 0) {
                body.append("\n");
            }
            body.append(calloutInstruction);
        }

        String string = body.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        if (!StringsKt.isBlank(string)) {
            return new TitledSection((String) ((SectionLabels) provider.c).descriptionTitle, string, null, null, 12);
        }
        return null;
    }

    /**
     * Builds a dated decision list. It returns null when the step has no history or the history's
     * decisions are null or empty.
     */
    public static DateDecisionItem createItemSection(ConsentStep step, ld provider) {
        Collection itemsResults;
        DecisionHistory items = step.history;
        if (items != null) {
            itemsResults = items.decisions;
        } else {
            itemsResults = null;
        }
        if (itemsResults == null) return null;
        if (itemsResults.isEmpty()) return null;
        ProductBuilder date = (ProductBuilder) ((SectionLabels) provider.c).dateLabels;
        Intrinsics.checkNotNullParameter(itemsResults, "<this>");
        List chronoResults;
        int size = itemsResults.size();
        // A list with at most one element is copied unchanged. Longer lists are copied and
        // reversed, so items show in the opposite of their stored order; for example, stored [d1,
        // d2, d3] shows as d3, d2, d1.
        if (size <= 1) {
            chronoResults = CollectionsKt.toList(itemsResults);
        } else {
            chronoResults = CollectionsKt.toMutableList(itemsResults);
            Collections.reverse(chronoResults);
        }
        ArrayList consentDecisionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chronoResults, 10));
        for (BillingResults decision : (Iterable<BillingResults>) chronoResults) {
            // Each stored result becomes a ConsentDecision holding its purpose, date and granted
            // flag.
            consentDecisionList.add(new ConsentDecision(decision.purpose, decision.date, decision.granted));
        }
        // The opt-in and opt-out labels come from provider as DecisionLabels, while the heading
        // comes from the date labels' title.
        DecisionLabels dayConstant_ = (DecisionLabels) provider.b;
        String updatedOn_ = date.title;
        String optIn_ = (String) dayConstant_.optInLabel;
        String optOut_ = (String) dayConstant_.optOutLabel;
        return new DateDecisionItem(updatedOn_, consentDecisionList, optIn_, optOut_);
    }

    public static TitledSection createSummarySection(ConsentStep step, ld provider) {
        // A blank summary, including an empty one, gives null. Otherwise the summary is the
        // section body under the summary title.
        return !StringsKt.isBlank(step.summary) ?
                new TitledSection( (String) ((SectionLabels) provider.c).summaryTitle, step.summary, null, null, 12 ) :
                null;
    }

    /**
     * Lists class names that may hold a generated converter. For example, "com.x.Foo" gives
     * "com.x._Foo_DslJsonConverter", "dsl_json.com.x._Foo_DslJsonConverter" and
     * "dsl_json.com.x.FooDslJsonConverter". A name without a package gives one candidate, built by
     * LogFormatter.concat from "_", the name and the suffix.
     */
    public static String[] candidateLoaderNames(String clsName) {
        int i = clsName.lastIndexOf('.');
        if (i == -1) {
            return new String[] { LogFormatter.concat("_", clsName, "_DslJsonConverter") };
        } else {
            String packageName = clsName.substring(0, i);
            String baseClassName = clsName.substring(i + 1);
            return new String[] {
                    packageName + "._" + baseClassName + "_DslJsonConverter",
                    "dsl_json." + packageName + "._" + baseClassName + "_DslJsonConverter",
                    "dsl_json." + packageName + "." + baseClassName + "DslJsonConverter"
            };
        }
    }

    /**
     * The statuses in the first group may be cached unless a no-store directive applies, and any
     * status not listed is never cached.
     */
    public static boolean isCacheable(HttpResponse response, HttpRequest request){
        switch (response.code) {
            case 200:
            case 203:
            case 204:
            case 300:
            case 301:
            case 404:
            case 405:
            case 410:
            case 414:
            case 501:
                break;
            case 302:
            case 307:
                // 302 and 307 need explicit freshness: an Expires header, a max-age, or a public
                // or private directive. With any of these, control falls through to 308's break.
                // For example, a 302 carrying only max-age=60 goes on to the no-store checks.
                if (response.header("Expires") == null
                        && response.cacheControl().maxAgeSeconds == -1
                        && !response.cacheControl().isPublic
                        && !response.cacheControl().isPrivate)
                    return false;
            case 308:
                break;
            default:
                return false;
        }
        // A response no-store directive overrides a cacheable status.
        if (response.cacheControl().noStore) {
            return false;
        }
        // the request's cache policy is parsed once and kept on the request
        CachePolicy requestPolicy = request.cachedCacheControl;
        if (requestPolicy == null) {
            requestPolicy = CachePolicy.parse(request.headers);
            request.cachedCacheControl = requestPolicy;
        }
        // Last, a no-store directive in the request itself makes the response uncacheable.
        return !requestPolicy.noStore;
    }
                /**
                 * Forwards to the wrapped callback first, then takes down the compat delegate's
                 * action-mode UI. It cancels a pending popup, fades the bar out, notifies the app
                 * callback, clears the mode and refreshes insets and back handling.
                 */
                @Override
    public void onDestroyActionMode(ActionModeHandle mode) {
        ((ActionModeCallback) this.target).onDestroyActionMode(mode);
        CompatDelegate compat = (CompatDelegate) this.delegate;
        // The popup's show runnable may still be posted on the decor view. Removing it keeps the
        // popup from appearing after the mode has ended.
        if (compat.actionModePopup != null) {
            compat.window.getDecorView().removeCallbacks(compat.showActionModePopup);
        }
        if (compat.actionModeView != null) {
            ViewAnimator viewPropertyAnimatorCompat = compat.fadeAnim;
            // A fade already running is cancelled, so the new fade to alpha 0 is the only one
            // driving the view.
            if (viewPropertyAnimatorCompat != null) {
                viewPropertyAnimatorCompat.cancel();
            }
            ViewAnimator fade = ViewCompatTags.animate(compat.actionModeView);
            fade.alpha(0.0f);
            compat.fadeAnim = fade;
            fade.setListener(new FadeListener(2, this));
        }
        ((CompatCallback) compat.appCompatCallback).onSupportActionModeFinished(compat.actionMode);
        // Cleared only after the callback is notified, so the callback still receives the finished
        // mode.
        compat.actionMode = null;
        ViewGroup viewGroup = compat.subDecor;
        WeakHashMap weakHashMap = ViewCompatTags.animatorMap;
        // Insets are requested again on the sub-decor, as onPrepareActionMode also does.
        InsetsCompat.requestApplyInsets(viewGroup);
        compat.updateBackCallback();
    }
    /**
     * Turns content into a section. A link becomes a titled action whose DelegatingLambda (code
     * 14) holds this and the link; without a link the section has no action.
     */
    public TitledSection toSection(ContentSection contentSection) {
        Intrinsics.checkNotNullParameter(contentSection, "contentSection");
        SectionContent content = (SectionContent) contentSection.content;
        BillingFlowParamsBuilder returnLink;
        SectionLink link = content.link;
        if ( link != null ) {
            String linkTitle = link.title;
            returnLink = new BillingFlowParamsBuilder(linkTitle, new DelegatingLambda(this, 14, link) );
        } else {
            returnLink = null;
        }
        return new TitledSection(contentSection.title, content.body, returnLink, null, 8);
    }

    /**
     * Returns a DelegatingLambda with code 13 holding this and the url; a null url fails the check
     * first.
     */
    public DelegatingLambda createUrlSection(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return new DelegatingLambda(this, 13, url);
    }
    /**
     * Synchronised so the seen-set and the configure calls do not race. Because add returns false
     * for a name already present, each class is scanned once, even when no converter was found for
     * it.
     */
    public synchronized void loadConverters(Class targetClass){
        String targetClassN = targetClass.getName();
        if (((HashSet<String>)this.target).add(targetClassN)) {
            String[] candidateNames = candidateLoaderNames(targetClassN);
            for (ClassLoader classLoader : (ClassLoader[])this.delegate) {
                // Every loader is tried with every candidate. A name missing from one loader is
                // skipped silently, and each match found configures this separately.
                for (String candidateName : candidateNames) {
                    try {
                        Class<?> converterLoaderType = classLoader.loadClass(candidateName);
                        // Classes that are not ConverterConfiguration are ignored. Matching
                        // classes need an accessible no-argument constructor, or the resulting
                        // exception is swallowed.
                        if (ConverterConfiguration.class.isAssignableFrom(converterLoaderType)) {
                            Object loader = converterLoaderType.getDeclaredConstructor().newInstance();
                            LogFormatter.failCast(loader).configure(this);
                        }
                    } catch (ClassNotFoundException | NoSuchMethodException | InstantiationException | InvocationTargetException | IllegalAccessException ignored) {}
                }
            }
        }
    }
    /**
     * A null response is ignored. Otherwise an event is built with the client info held in target
     * and sent through the sink made by the constructor. Any exception is logged under the
     * BillingLogger tag instead of reaching the caller.
     */
    public void logPurchaseHistory(T1_2 purchaseHistoryResponse) {
        if (purchaseHistoryResponse == null) {
            return;
        }
        try {
            k2_2 logBuilder = l2_2.t();
            logBuilder.e((d2_2) this.target);
            logBuilder.d();
            l2_2.n((l2_2) logBuilder.b, purchaseHistoryResponse);
            BillingLogSink sink = (BillingLogSink) this.delegate;
            l2_2 event = (l2_2) logBuilder.b();
            sink.send(event);
        } catch (Throwable t) {
            o0_2.g(
                    "BillingLogger",
                    "Unable to log.",
                    t);
        }
    }

    /**
     * Same flow as logPurchaseHistory, for a purchase update response; null is ignored.
     */
    public void logPurchaseUpdate(V1_2 purchaseUpdateResponse) {
        if (purchaseUpdateResponse == null) {
            return;
        }
        try {
            k2_2 logBuilder = l2_2.t();
            logBuilder.e((d2_2) this.target);
            logBuilder.d();
            l2_2.o((l2_2) logBuilder.b, purchaseUpdateResponse);
            BillingLogSink sink = (BillingLogSink) this.delegate;
            l2_2 event = (l2_2) logBuilder.b();
            sink.send(event);
        } catch (Throwable t) {
            o0_2.g(
                    "BillingLogger",
                    "Unable to log.",
                    t);
        }
    }

    /**
     * Same flow as logPurchaseHistory, but the event goes to the builder without a null check, and
     * anything thrown is caught and logged.
     */
    public void logPurchaseEvent(Z1_2 purchaseEvent) {
        try {
            k2_2 logBuilder = l2_2.t();
            logBuilder.e((d2_2) this.target);
            logBuilder.d();
            l2_2.p((l2_2) logBuilder.b, purchaseEvent);
            l2_2 event = (l2_2) logBuilder.b();
            BillingLogSink sink = (BillingLogSink) this.delegate;
            sink.send(event);
        } catch (Throwable t) {
            o0_2.g(
                    "BillingLogger",
                    "Unable to log.",
                    t);
        }
    }

    /**
     * Same flow as logPurchaseEvent: no null check, and failures are caught and logged.
     */
    public void logPurchaseState(o2 purchaseState) {
        try {
            k2_2 logBuilder = l2_2.t();
            logBuilder.e((d2_2) this.target);
            logBuilder.d();
            l2_2.r((l2_2) logBuilder.b, purchaseState);
            l2_2 event = (l2_2) logBuilder.b();
            BillingLogSink sink = (BillingLogSink) this.delegate;
            sink.send(event);
        } catch (Throwable t) {
            o0_2.g(
                    "BillingLogger",
                    "Unable to log.",
                    t);
        }
    }

    /**
     * Same flow as logPurchaseHistory for an error value; null is ignored.
     */
    public void logPurchaseError(p2_2 purchaseError) {
        if (purchaseError == null) {
            return;
        }
        try {
            k2_2 logBuilder = l2_2.t();
            logBuilder.e((d2_2) this.target);
            logBuilder.d();
            l2_2.s((l2_2) logBuilder.b, purchaseError);
            BillingLogSink sink = (BillingLogSink) this.delegate;
            l2_2 event = (l2_2) logBuilder.b();
            sink.send(event);
        } catch (Throwable t) {
            o0_2.g(
                    "BillingLogger",
                    "Unable to log.",
                    t);
        }
    }

    /**
     * Names the active network's transport. Wifi is tested before ethernet and cellular, so a
     * network with both wifi and cellular reports "wifi". No active network, or no capabilities
     * for it, gives "none"; any other transport gives "unknown".
     */
    @Override
    public String j() {
        String type = null;
        Network activeNetwork = ((ConnectivityManager) target).getActiveNetwork();
        NetworkCapabilities networkInfo = activeNetwork != null
                ? ((ConnectivityManager) target).getNetworkCapabilities(activeNetwork)
                : null;
        if (networkInfo == null) {
            type = "none";
        } else if (networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            type = "wifi";
        } else if (networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            type = "ethernet";
        } else if (networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            type = "cellular";
        } else {
            type = "unknown";
        }
        return type;
    }

    /**
     * True whenever some network is active, without looking at its capabilities.
     */
    @Override
    public boolean h() {
        return ((ConnectivityManager) target).getActiveNetwork() != null;
    }

    /**
     * Registers the ConnectivityApi24 wrapper built in the constructor for default-network
     * changes.
     */
    @Override
    public void a() {
        ((ConnectivityManager) target).registerDefaultNetworkCallback((ConnectivityApi24) this.delegate);
    }

    @Override
    public boolean onPrepareActionMode(ActionModeHandle mode, MenuModel menu) {
        // Requests fresh insets on the sub-decor, then lets the wrapped callback decide whether
        // the menu changed.
        ViewGroup viewGroup = ((CompatDelegate) this.delegate).subDecor;
        WeakHashMap weakHashMap = ViewCompatTags.animatorMap;
        InsetsCompat.requestApplyInsets(viewGroup);

        return ((ActionModeCallback) this.target).onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onCreateActionMode(ActionModeHandle mode, MenuModel menu){
        // Pure pass-through to the wrapped callback, as onActionItemClicked is too.
        return ((ActionModeCallback) this.target).onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionModeHandle mode, MenuItem item) {
        return ((ActionModeCallback) this.target).onActionItemClicked(mode, item);
    }
    /**
     * Caches, per class, whether the Excluded annotation is absent. The first lookup for a class
     * reflects; later lookups read the map held in delegate.
     */
    public boolean isNotAnnotatedWithSkip(Class<?> type) {
        HashMap<Class<?>, Boolean> cache = (HashMap<Class<?>, Boolean>)this.delegate;
        Boolean val = cache.get(type);
        if (val == null) {
            val = !type.isAnnotationPresent(Excluded.class);
            cache.put(type, val);
        }
        return val;
    }

    /**
     * Walks children from fromEdge toward toEdge, excluding toEdge, stepping by +1 or -1. For
     * example, 0 to 3 visits 0, 1, 2, and 4 to -1 visits 4 down to 0. A child matching the
     * preferred flags is returned at once; otherwise the last child matching the acceptable flags
     * is returned, or null if none matches.
     */
    public View findVisibleChild(int fromEdge, int toEdge, int preferredBoundsFlag,
                                int acceptableBoundsFlag) {
        // The two helper values stored below as parentStart and parentEnd are read once, before
        // the loop.
        int start = ((androidx.recyclerview.widget.Z_2)this.target).d();
        int end = ((androidx.recyclerview.widget.Z_2)this.target).c();
        int next = toEdge > fromEdge ? 1 : -1;
        View acceptableMatch = null;
        for (int i = fromEdge; i != toEdge; i += next) {
            androidx.recyclerview.widget.Z_2 helper = ((androidx.recyclerview.widget.Z_2)this.target);
            View child = helper.b.F(i);
            int childStart = helper.b(child);
            int childEnd = helper.a(child);
            ((BoundFlags)this.delegate).parentStart = start;
            ((BoundFlags)this.delegate).parentEnd = end;
            ((BoundFlags)this.delegate).childStart = childStart;
            ((BoundFlags)this.delegate).childEnd = childEnd;
            // A flag value of 0 turns that test off. Passing 0 as preferredBoundsFlag makes the
            // scan collect only acceptable matches.
            if (preferredBoundsFlag != 0) {
                ((BoundFlags)this.delegate).flags = preferredBoundsFlag;
                if (((BoundFlags)this.delegate).boundsMatch()) {
                    return child;
                }
            }
            if (acceptableBoundsFlag != 0) {
                ((BoundFlags)this.delegate).flags = acceptableBoundsFlag;
                if (((BoundFlags)this.delegate).boundsMatch()) {
                    // Not returned yet, because a later child may still match the preferred flags.
                    // A later acceptable match replaces this one.
                    acceptableMatch = child;
                }
            }
        }
        return acceptableMatch;
    }


    /**
     * Fills the shared BoundFlags with the same parent and child bounds as findVisibleChild, for
     * one child. It then tests them against a fixed flag value, overwriting any earlier state.
     */
    public boolean isFullyVisible(View child) {
        androidx.recyclerview.widget.Z_2 helper = ((androidx.recyclerview.widget.Z_2)this.target);
        int start = helper.d();
        int end = helper.c();
        int childStart = helper.b(child);
        int childEnd = helper.a(child);
        ((BoundFlags)this.delegate).parentStart = start;
        ((BoundFlags)this.delegate).parentEnd = end;
        ((BoundFlags)this.delegate).childStart = childStart;
        ((BoundFlags)this.delegate).childEnd = childEnd;
        ((BoundFlags)this.delegate).flags = 24579;
        return ((BoundFlags)this.delegate).boundsMatch();
    }

    @Override
    public String toString() {
        // Only kind 8 has custom text, showing target and delegate as the lower and upper
        // InsetValues. Every other kind uses Object's default form.
        switch (this.kind) {
            case 8:
                return "Bounds{lower=" + (InsetValues) this.target + " upper=" + (InsetValues) this.delegate + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public Object get() {
        // Each call builds a new JobWorkScheduler from the held context and whatever config the
        // provider returns at that moment.
        Context context = (Context) ((ContextHolder) this.target).context;
        Object config = ((ConfigProvider) this.delegate).get();
        return new JobWorkScheduler(context, (SchedulingConfig) config);
    }
    public void dispatchRequest(TypefaceResult request) {
        int resultCode = request.result;
        CallbackExecutor executor = (CallbackExecutor) delegate;
        SignalGeneratorImpl callback = (SignalGeneratorImpl) this.target;
        // Result code 0 hands the typeface to the callback. Any other code is passed on as a
        // failure, and both outcomes are submitted to the executor.
        if (resultCode == 0) {
            executor.execute(new CallbackRunnable(callback, request.typeface, 5, false));
        } else {
            executor.execute(new FailureRunnable(resultCode, 1, callback));
        }
    }

    @Override
    public boolean d(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer glyph){
        // Glyphs whose c field has bit 4 set get no span; returning true lets processing continue,
        // as the end of this method also does.
        if ( (glyph.c & 4)>0) { return true; }
        // The spannable is created lazily, on the first glyph that gets a span, wrapping the input
        // directly when it is already Spannable. Text with no spanned glyph leaves target null, so
        // b() returns null.
        if (((UnprecomputeTextOnModificationSpannable) this.target)  == null) {
            this.target =
                    new UnprecomputeTextOnModificationSpannable(
                            charSequence instanceof Spannable
                                    ? (Spannable) charSequence
                                    : new SpannableString(charSequence));
        }
        ((SpanFactory)this.delegate).getClass();
        TypefaceEmojiSpan status = new TypefaceEmojiSpan(glyph);
        ((UnprecomputeTextOnModificationSpannable) this.target).setSpan(status, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true; }

    /**
     * Returns the spannable built so far, or null if none was needed.
     */
    @Override
    public Object b() {
        return (UnprecomputeTextOnModificationSpannable) this.target;
    }

    /**
     * Removes the completed task from the pending map.
     * @param task the completed task
     */
    @Override public void onComplete(Task task) {
        ((Map) ((BillingFlowParamsBuilder) this.delegate).pending).remove((PendingTask) this.target);
    }
        /**
         * Returns null when no row matches the key or the stored value is SQL NULL. The cursor and
         * statement are released in finally, even if reading throws.
         */
        public Long getLongPreference(String _key) {
            int _argIndex;
            // The argument count 1 matches the single placeholder, which the key fills at index 1.
            final SqlQuery _statement = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
            _argIndex = 1;
            _statement.bindString(_argIndex, _key);
            SqlDatabase _db$impl = (WorkDatabase_Impl) this.target;
            _db$impl.assertNotSuspending();
            Long _result = null;
            final Cursor _cursor = _db$impl.query(_statement);
            try {
                if (_cursor.moveToFirst()) {
                    if (_cursor.isNull(0)) {} else {
                        _result = _cursor.getLong(0);
                    }
                }
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        }
                /**
                 * DISTINCT drops repeated tags, and the list is presized to the row count. A null
                 * id binds SQL NULL, which equals no row, so the result is an empty list.
                 */
                public ArrayList getTagsForWork(String _id) {
                    int _argIndex;
                    final SqlQuery _statement = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                    _argIndex = 1;
                    if (_id == null) {
                        _statement.bindNull(_argIndex);
                    } else {
                        _statement.bindString(_argIndex, _id);
                    }
                    SqlDatabase _db = (WorkDatabase_Impl) this.target;
                    _db.assertNotSuspending();
                    final Cursor _cursor = _db.query(_statement);
                    try {
                        final ArrayList _result = new ArrayList(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final String _item;
                            _item = _cursor.getString(0);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                }
    /**
     * The insert and setTransactionSuccessful share one transaction. If the insert throws,
     * endTransaction runs without success being marked, so the insert is rolled back.
     */
    public void runInTransaction(WorkRecord r) {
                    ((WorkDatabase_Impl) this.target).assertNotSuspending();
                    ((WorkDatabase_Impl) this.target).beginTransaction();
                    try {
                        ((EntityInserter)this.delegate).insert(r);
                        ((WorkDatabase_Impl) this.target).setTransactionSuccessful();
                    } finally {
                        ((WorkDatabase_Impl) this.target).endTransaction();
                    }
                }
        /**
         * Streams the report object and stops once both "app" and "exceptions" have been read, or
         * once a reason to discard is found. It returns true when the release stage is outside a
         * non-empty enabled list, or when NativeInterface flags an exception's errorClass. For
         * example, stage "development" with enabled ["production"] gives true.
         */
        public boolean shouldDiscardReport(JsonReader reader) throws IOException {
            reader.beginObject();
            boolean shouldDiscard = false;
            boolean allowProcessingApp = true;
            boolean allowProcessingExceptions = true;
            // Breaking out of scanLoop returns with the reader left inside the current object;
            // other top-level keys are skipped whole.
            scanLoop:
            while (reader.hasNext() && (allowProcessingApp || allowProcessingExceptions)) {
                switch (reader.nextName()) {
                    case "app":
                        allowProcessingApp = false;
                        Collection<String> enabledReleaseStages = (Collection<String>) this.delegate;
                        if (!enabledReleaseStages.isEmpty()) {
                            reader.beginObject();
                            while (reader.peek() != JsonToken.END_OBJECT) {
                                if ("releaseStage".equals(reader.nextName())) {
                                    String releaseStage = reader.nextString();
                                    if (!enabledReleaseStages.contains(releaseStage)) {
                                        shouldDiscard = true;
                                        break scanLoop;
                                    }
                                } else {
                                    reader.skipValue();
                                }
                            }
                            reader.endObject();
                        } else {
                            // With no stage filter configured, the whole app object is skipped
                            // unread.
                            reader.skipValue();
                        }
                        break;
                    case "exceptions":
                        allowProcessingExceptions = false;
                        reader.beginArray();
                        // Each exception object is scanned field by field, and only errorClass is
                        // read.
                        while (reader.peek() != JsonToken.END_ARRAY) {
                            reader.beginObject();
                            while (reader.peek() != JsonToken.END_OBJECT) {
                                if ("errorClass".equals(reader.nextName())) {
                                    String errorClass = reader.nextString();
                                    if (NativeInterface.isDiscardErrorClass(errorClass)) {
                                        ((com.bugsnag.android.Logger)this.target).info("Discarding native report due to errorClass");
                                        shouldDiscard = true;
                                        break scanLoop;
                                    }
                                } else {
                                    reader.skipValue();
                                }
                            }
                            reader.endObject();
                        }
                        reader.endArray();
                        break;
                    default:
                        reader.skipValue();
                }
            }
            return shouldDiscard;
        }
}
