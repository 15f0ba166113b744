/*
 * Volley request that sends a fixed body and headers and returns the raw reply bytes.
 * parseNetworkResponse stores the whole NetworkResponse on the owning Connection, so its status
 * and headers can be read, before passing the data on; deliverResponse then hands the bytes to the
 * listener. Errors go to the ConnectionCallback given to the superclass.
 */
package com.drarolix.ctl.comms;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.drarolix.control.PurchasesResponseCallback;

import java.util.Map;

public final class ConnectionRequest extends Request<byte[]> {
	public final PurchasesResponseCallback listener;
	public final byte[] body;
	public final Map headers;
	public final Connection connection;

	public ConnectionRequest(Connection connection, int method, String url, Map headers, byte[] body,
					  PurchasesResponseCallback listener,
					  ConnectionCallback errorListener) {
		super(method, url, errorListener);
		this.connection = connection;
		this.listener = listener;
		this.body = body;
		this.headers = headers;
	}

	@Override
	public final void deliverResponse(byte[] response) {
		// With a null listener the bytes are simply dropped.
		if (this.listener != null) {
			this.listener.onResponse(response);
		}

	}

	@Override
	public final Response<byte[]> parseNetworkResponse(NetworkResponse response) {
		// Runs on Volley's network thread before delivery, so the Connection holds the response by
		// the time the listener runs.
		connection.response = response;
		return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
	}

	@Override
	public final byte[] getBody() {
		// A null body makes Volley send the request with no body.
		return body;
	}
	
	@Override
	public final Map getHeaders() {
		return headers;
	}
}
