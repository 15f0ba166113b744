/*
 * Covers the roles DispatchHelper takes depending on the constructor and int tag that build it: a
 * connectivity monitor, a native error-report filter, an HTTP cache check, consent detail
 * sections, a work-database store, emoji span building and a JSON converter loader. It also checks
 * the purchase params GoogleAppStore builds and what the billing client's logger delivers. Each
 * test builds the helper in one role and checks only that role's outputs. ConvertedSample and its
 * converter class at the end give the loader test a class to find.
 */
package app.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.Spanned;
import android.util.JsonReader;

import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.TypefaceEmojiSpan;
import androidx.work.impl.WorkDatabase_Impl;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.bugsnag.android.BoundMethodReference;
import com.bugsnag.android.NativeInterface;
import com.drarolix.control.GoogleAppStore;
import com.google.android.gms.internal.ads.ld;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.consent.ui.ConsentDecision;
import app.consent.ui.DateDecisionItem;
import app.consent.ui.TitledSection;
import emoji.SpanFactory;
import labels.DecisionLabels;
import seltenia.BillingResults;
import seltenia.ConsentStep;
import seltenia.ContentSection;
import seltenia.SectionContent;
import seltenia.SectionLink;
import support.BillingFlowParamsBuilder;
import seltenia.DecisionHistory;
import seltenia.DescriptionBlock;
import seltenia.ProductBuilder;
import seltenia.SectionLabels;
import workdb.WorkRecord;
import delivery.DeliveryRuntime;
import http.HttpRequest;
import http.HttpResponse;
import pending.PendingPurchasesConfig;

@RunWith(RobolectricTestRunner.class)
public class DispatchHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void purchaseParamsCarryTheProductAndTheCheapestOfferOfTheBasePlan() throws Exception {
        // There are two offers on different base plans, priced 1 and 9 micros. Asking for "yearly"
        // must pick the yearly offer token "y", even though the monthly offer is cheaper.
        ProductDetails premium = new ProductDetails(new JSONObject("{\"productId\":\"premium\",\"type\":\"subs\",\"subscriptionOfferDetails\":["
                + "{\"basePlanId\":\"monthly\",\"offerIdToken\":\"m\",\"pricingPhases\":[{\"priceAmountMicros\":1}]},"
                + "{\"basePlanId\":\"yearly\",\"offerIdToken\":\"y\",\"pricingPhases\":[{\"priceAmountMicros\":9}]}]}"));

        BillingFlowParams.ProductDetailsParams params = new GoogleAppStore(null).getPurchaseParams(premium, "yearly").productDetailsParamsList.get(0);

        assertSame(premium, params.a);
        assertEquals("y", params.b);
    }

    @Test
    public void theBillingLoggerDeliversEachPayloadWithTheClientInfoAndDropsNone() {
        BillingClientImpl client = new BillingClientImpl(new PendingPurchasesConfig(4), context);
        // The delivery list is shared runtime state, so the count is taken first and only the
        // growth is checked.
        List<Object> delivered = DeliveryRuntime.getInstance().delivered;
        int before = delivered.size();

        client.m(J0.B_2.d(5));   // as GoogleAppStore logs a supported feature
        client.l(null);          // a payload that could not be built

        // Two calls and one delivery: the null payload added nothing.
        assertEquals(before + 1, delivered.size());
        assertEquals("BillingLog{" + context.getPackageName() + ": V1_2}", delivered.get(before));
    }

    @Test
    public void theConnectivityRoleNamesTheTransportAndReportsNetworkChanges() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        List<Boolean> changes = new ArrayList<>();
        // changes::add receives each availability change as a Boolean, in arrival order.
        DispatchHelper connectivity = new DispatchHelper(manager, changes::add);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        // Both ethernet and cellular are present on the active network, and the expected name is
        // "ethernet".
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);

        assertTrue(connectivity.h());
        assertEquals("ethernet", connectivity.j());

        connectivity.a();
        // Every registered callback gets an available event and then a lost event, which must
        // arrive as true then false.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(manager.getActiveNetwork());
            callback.onLost(manager.getActiveNetwork());
        }
        assertEquals(Arrays.asList(true, false), changes);

        // With no default network and no active network info, the monitor is expected to report
        // disconnected and the name "none".
        shadowOf(manager).setDefaultNetworkActive(false);
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(connectivity.h());
        assertEquals("none", connectivity.j());
    }

    @Test
    public void aNativeReportIsDiscardedForADisabledReleaseStageOrADiscardedErrorClass() throws Exception {
        // Only "production" is an enabled release stage, and out-of-memory errors are a discarded
        // class.
        NativeInterface.enabledReleaseStages = Collections.singleton("production");
        NativeInterface.discardClasses.add("java.lang.OutOfMemoryError");
        DispatchHelper filter = new DispatchHelper(new com.bugsnag.android.Logger());

        // A production stage with a SIGSEGV class is kept.
        assertFalse(discards(filter, "{\"app\":{\"releaseStage\":\"production\"},\"exceptions\":[{\"errorClass\":\"SIGSEGV\"}]}"));
        // A "development" stage is discarded even though the report carries no exceptions.
        assertTrue(discards(filter, "{\"app\":{\"id\":1,\"releaseStage\":\"development\"}}"));
        // There is no app section and so no stage to test, but the error class matches a discarded
        // class.
        assertTrue(discards(filter, "{\"exceptions\":[{\"message\":\"m\",\"errorClass\":\"java.lang.OutOfMemoryError\"}]}"));
        // The statics are reset so later tests see no release-stage or class filter.
        NativeInterface.enabledReleaseStages = null;
        NativeInterface.discardClasses.clear();
    }

    private static boolean discards(DispatchHelper filter, String report) throws Exception {
        // Each report gets its own JsonReader, because a reader can be read through only once.
        return filter.shouldDiscardReport(new JsonReader(new StringReader(report)));
    }

    @Test
    public void onlyCacheableStatusesWithoutNoStoreMayBeCached() {
        // A 200 with no directives is cacheable and a 500 is not. A 302 is cacheable only with an
        // explicit max-age. no-store on either the response or the request forbids caching.
        assertTrue(cacheable(200, "", ""));
        assertFalse(cacheable(500, "", ""));
        assertFalse(cacheable(302, "", ""));
        assertTrue(cacheable(302, "max-age=60", ""));
        assertFalse(cacheable(200, "no-store", ""));
        assertFalse(cacheable(200, "", "no-store"));
    }

    private static boolean cacheable(int code, String responseCache, String requestCache) {
        // Builds a response and a request that each carry only a Cache-Control header.
        return DispatchHelper.isCacheable(new HttpResponse(code, Collections.singletonMap("Cache-Control", responseCache)),
                new HttpRequest(Collections.singletonMap("Cache-Control", requestCache)));
    }

    @Test
    public void serviceDetailsJoinTheDescriptionAndListTheNewestDecisionFirst() {
        SectionLabels labels = new SectionLabels();
        labels.descriptionTitle = "Description";
        labels.dateLabels = new ProductBuilder("History", null);
        ld provider = new ld((tracing.SpanProcessor) null);
        provider.c = labels;
        provider.b = new DecisionLabels("Yes", "No");
        ConsentStep step = new ConsentStep(null, null, null, new DescriptionBlock("By us", " "), new DecisionHistory(Arrays.asList(
                new BillingResults("Ads", "1 May", true), new BillingResults("Ads", "2 May", false))), "");

        // The callout is a single space and is left out, so the subtitle is the description alone.
        // Once the callout is set, it is joined on a newline, as in "By us\nTap here".
        assertEquals("By us", DispatchHelper.createTextSection(step, provider).subtitle);
        step.description.calloutInstruction = "Tap here";
        assertEquals("By us\nTap here", DispatchHelper.createTextSection(step, provider).subtitle);
        // The history is given as 1 May consented then 2 May refused; listing the newest first
        // puts the 2 May refusal at index 0.
        DateDecisionItem history = DispatchHelper.createItemSection(step, provider);
        assertEquals("History", history.title);
        assertEquals("2 May", ((ConsentDecision) history.items.get(0)).decisionText);
        assertFalse(((ConsentDecision) history.items.get(0)).consented);
        // No summary section is expected for this step.
        assertEquals(null, DispatchHelper.createSummarySection(step, provider));
    }

    @Test
    public void aLinkedSectionOpensItsLinkThroughTheLinkHandler() {
        List<Object> opened = new ArrayList<>();
        // The link handler is a bound reference to opened.add, so every opened link lands in the
        // list.
        DispatchHelper sections = new DispatchHelper(null, 0, new BoundMethodReference(1, opened, List.class, "add", "add(Ljava/lang/Object;)Z", 0, 0));
        SectionLink link = new SectionLink("Privacy policy", "https://example.org/privacy");

        TitledSection section = sections.toSection(new ContentSection("Links", new SectionContent("Read more", link)));
        ((kotlin.jvm.functions.Function0) ((BillingFlowParamsBuilder) section.icon).action).invoke();

        assertEquals("Read more", section.subtitle);
        assertEquals("Privacy policy", ((BillingFlowParamsBuilder) section.icon).title);
        assertEquals(Collections.singletonList(link), opened);
        // A section without a link gets no icon.
        assertEquals(null, sections.toSection(new ContentSection("Plain", new SectionContent("Text", null))).icon);
    }

    @Test
    public void theWorkStoreKeepsPreferencesAndTagsInItsDatabase() {
        WorkDatabase_Impl database = new WorkDatabase_Impl(context);
        // Tags 3 and 4 over one database give the preference role and the tag role.
        DispatchHelper preferences = new DispatchHelper(database, 3);
        DispatchHelper tags = new DispatchHelper(database, 4);

        preferences.runInTransaction(new WorkRecord("last_cancel_all_time_ms", 42L, null));
        tags.runInTransaction(new WorkRecord("sync", null, "w1"));
        // Adding the same tag for w1 a second time must still leave a single entry.
        tags.runInTransaction(new WorkRecord("sync", null, "w1"));

        assertEquals(Long.valueOf(42), preferences.getLongPreference("last_cancel_all_time_ms"));
        // A missing key yields null rather than a default value.
        assertEquals(null, preferences.getLongPreference("other"));
        assertEquals(Collections.singletonList("sync"), tags.getTagsForWork("w1"));
        // A null work id yields an empty list.
        assertTrue(tags.getTagsForWork(null).isEmpty());
    }

    @Test
    public void emojiSpansMarkEachGlyphExceptThoseLeftToTheSystem() {
        DispatchHelper spans = new DispatchHelper(null, 2, new SpanFactory());
        // The two rasterizers differ in their second argument, 0 against 4, and the test expects
        // the one built with 4 to stay unmarked.
        TypefaceEmojiRasterizer drawn = new TypefaceEmojiRasterizer(0x263A, 0), systemDrawn = new TypefaceEmojiRasterizer(0x2764, 4);

        // Each glyph is one char: U+263A sits at index 1 and U+2764 at index 4, hence the ranges 1
        // to 2 and 4 to 5.
        spans.d("a\u263A b\u2764", 1, 2, drawn);
        spans.d("a\u263A b\u2764", 4, 5, systemDrawn);

        Spanned text = (Spanned) spans.b();
        // A single span starting at index 1 means only the first glyph was marked.
        assertEquals(1, text.getSpans(0, text.length(), TypefaceEmojiSpan.class).length);
        assertEquals(1, text.getSpanStart(text.getSpans(0, text.length(), TypefaceEmojiSpan.class)[0]));
    }

    @Test
    public void aClassesConverterIsFoundInTheLoadersAndConfiguredOnce() {
        // The loader set holds the test's own class loader, where the converter class below can be
        // found.
        DispatchHelper json = new DispatchHelper(new HashSet<>(Collections.singleton(getClass().getClassLoader())));

        json.loadConverters(ConvertedSample.class);
        // The second load must not configure the converter again.
        json.loadConverters(ConvertedSample.class);

        // configured records each configure call, so one entry holding this helper proves exactly
        // one call.
        assertEquals(Collections.singletonList(json), _ConvertedSample_DslJsonConverter.configured);
    }
}

class ConvertedSample {
}

/** The converter that the DSL-JSON processor would generate for ConvertedSample. */
class _ConvertedSample_DslJsonConverter implements json.ConverterConfiguration {
    /**
     * Static, so the test can read what configure received; it is never cleared.
     */
    static final List<Object> configured = new ArrayList<>();

    /**
     * Public and without arguments, so the loader can create it without passing anything.
     */
    public _ConvertedSample_DslJsonConverter() {
    }

    @Override
    public void configure(Object json) {
        configured.add(json);
    }
}
