/*
 * Coroutine body that reads the response from an HTTP connection with ResponseParser.parse and
 * hands the result to the callback. create copies the callback, parser and connection into a new
 * instance bound to the given continuation, and invoke runs that copy's body at once.
 */
package app.network;

import java.net.HttpURLConnection;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import http.HttpResult;
import http.ResponseCallback;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HttpResponseFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HttpURLConnection connection;
    public final ResponseCallback callback;
    public final ResponseParser parser;

    public HttpResponseFetcher(ResponseCallback callback, ResponseParser parser, HttpURLConnection conn, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.parser = parser;
        this.connection = conn;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HttpURLConnection conn = this.connection;
        return new HttpResponseFetcher(this.callback, this.parser, conn, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((HttpResponseFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so parsing never runs after an
        // error.
        ResultKt.throwOnFailure(obj);
        HttpURLConnection conn = this.connection;
        HttpResult response = ResponseParser.parse(conn);
        this.callback.deliver(response);
        return Unit.INSTANCE;
    }
}
