package app.network;

import java.net.HttpURLConnection;

import kotlin.coroutines.Continuation;

import functions.BinaryFunction;

import http.HttpResult;
import http.ResponseCallback;

import runtime.ResultSupport;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import suspend.SuspendBlock;

/**
 * Parses the connection's response and hands the result to the callback.
 */
public final class HttpResponseFetcher extends SuspendBlock implements BinaryFunction {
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

    /**
     * Runs the body directly and always returns Unit, whatever invokeSuspend produces.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((HttpResponseFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any parsing.
        ResultSupport.throwOnFailure(obj);
        HttpURLConnection conn = this.connection;
        // Parsing and delivery have no catch; an exception from either propagates to the caller.
        HttpResult response = ResponseParser.parse(conn);
        this.callback.deliver(response);
        return Unit.INSTANCE;
    }
}
