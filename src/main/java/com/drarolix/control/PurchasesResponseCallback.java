/*
 * Each reply traces its byte count under the callback string, with 0 when the body is null, then
 * clears connection.inFlight before ending the span; the reply bytes are not kept here. One
 * instance serves one request, as its connection and span are fixed at construction.
 */
package com.drarolix.control;

import android.os.SystemClock;

import com.android.volley.Response;
import com.drarolix.ctl.comms.Connection;
import com.drarolix.ctl.util.AWTools;

import tracing.Span;

/**
 * Volley success listener of a Connection request (mode 1, the only role). The reply itself is
 * already stored on the Connection by ConnectionRequest.parseNetworkResponse; this marks the
 * request as finished, so that isAlive() turns false, and ends the request's span.
 */
public final class PurchasesResponseCallback implements Response.Listener<byte[]>
{
	public final Connection connection;
	public final String callback;
	public final Span span;

	// mode is 1, the only role this class has.
	public PurchasesResponseCallback(Connection connection, String callback, Span span, int mode)
	{
		this.connection = connection;
		this.callback = callback;
		this.span = span;
	}

	@Override
	public void onResponse(byte[] data)
	{
		AWTools.trace(1, "Connection reply for '" + callback + "': " + (data != null ? data.length : 0) + " bytes");
		connection.inFlight = false;
		// The end time comes from elapsedRealtimeNanos, a monotonic clock that wall-clock changes
		// do not move.
		span.end(SystemClock.elapsedRealtimeNanos());
	}
}
