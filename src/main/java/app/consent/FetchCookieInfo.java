/*
 * Coroutine body that downloads a cookie disclosure document and combines it with vendor
 * declarations and the legacy consent config. invokeSuspend picks a declarations map and sends a
 * GET through the request client's connector. It decodes the response body as a
 * ConsentDisclosureObject with the shared JSON format, then hands the object, the config and the
 * map to a TaskHandle and returns that handle's compute result. The work has no suspension point,
 * and any error, checked or not, leaves invokeSuspend with its original type.
 */
package app.consent;

import app.network.HttpConnector;
import app.support.TaggedHolder;

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject;
import com.usercentrics.tcf.core.model.gvl.Declarations;
import com.usercentrics.tcf.core.model.gvl.VendorList;

import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;

import kotlin.collections.MapsKt;

import consent.vendors.VendorListLoader;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.serialization.SerializersKt;

import kotlin.jvm.functions.Function2;

import http.HttpResponse;
import requests.RequestClient;

import jsonformat.JsonFormat;
import jsonsetup.JsonProvider;

import metadata.MetadataParser;

import seltenia.LegacyConsent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import tasks.TaskHandle;

public final class FetchCookieInfo extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String cookieInfoUrl;

    public final ConsentServiceImpl service;

    public FetchCookieInfo(final ConsentServiceImpl consentServiceImpl, final String cookieInfoUrl, final Continuation continuation) {
        // Arity 2 matches Function2; the continuation is null when the instance serves only as a
        // template for create.
        super(2, continuation);
        this.service = consentServiceImpl;
        this.cookieInfoUrl = cookieInfoUrl;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each run gets a fresh instance carrying the same service and URL.
        return new FetchCookieInfo(this.service, this.cookieInfoUrl, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument is the continuation, and the body is started with Unit as its resume
        // value.
        return ((FetchCookieInfo)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            // A failed resume value is rethrown here before any work starts.
            ResultKt.throwOnFailure(o);
            final ConsentServiceImpl service = this.service;
            final VendorListLoader tcfService = service.tcfService;
            final VendorList vendorList = tcfService.vendorList;
            // The vendor list must already be loaded; a null list throws NullPointerException.
            Intrinsics.checkNotNull(vendorList);
            final Declarations declarations = tcfService.declarations;
            Map declarationMap;
            // declarations.a is preferred and vendorList.f is the fallback; if both are null, an
            // empty map is used further down.
            if (declarations != null) {
                declarationMap = declarations.a;
            }
            else {
                declarationMap = vendorList.f;
            }
            final TaggedHolder holder = service.holder;
            final String cookieInfoUrl = this.cookieInfoUrl;
            Intrinsics.checkNotNullParameter(cookieInfoUrl, "cookieInfoURL");
            // The request client sits two holders deep: holder.value is itself a TaggedHolder
            // whose value is the client.
            final RequestClient requestClient = (RequestClient)((TaggedHolder)holder.value).value;
            requestClient.getClass();
            MetadataParser.checkThread();
            final LinkedHashMap headers = requestClient.buildHeaders(null);
            final HttpConnector connector = requestClient.connector;
            final HttpURLConnection connection = connector.open(cookieInfoUrl, headers);
            // The method is set before the response is read, because the request is sent when
            // reading begins.
            connection.setRequestMethod("GET");
            final HttpResponse response = HttpConnector.readResponse(connection);
            final JsonFormat json = JsonProvider.json;
            final KSerializer serializer = SerializersKt.serializer(json.module, Reflection.typeOf(ConsentDisclosureObject.class));
            final ConsentDisclosureObject consentDisclosureObject = (ConsentDisclosureObject) json.decode(response.body, serializer);
            final LegacyConsent config = service.getLegacyConsentConfig();
            // A missing legacy config throws NullPointerException only after the network call has
            // completed.
            Intrinsics.checkNotNull(config);
            final Map entries = declarationMap == null ? MapsKt.emptyMap() : declarationMap;
            return new TaskHandle(consentDisclosureObject, config, entries).compute();
        }
        catch (Throwable thrown) {
            // Catching Throwable and passing it through sneakyThrow lets checked exceptions leave
            // the method unchanged, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from setRequestMethod) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
