/*
 * Sends HTTP requests through one Volley RequestQueue shared by every instance and keeps
 * per-request state that callers poll. request clears the previous response, opens a tracing span
 * and queues a ConnectionRequest. On success the ConnectionRequest stores the response; on failure
 * the ConnectionCallback sets errorType, errorMessage and response and clears inFlight. Callers
 * watch isAlive and then read the reply through getData, getResponseCode, getHeaderPairs, getError
 * and getErrorString.
 */
package com.drarolix.ctl.comms;

import telemetry.SpanOptions;
import telemetry.Telemetry;

import tracing.Attributes;
import tracing.Span;
import tracing.SpanProcessor;

import android.net.Uri;
import android.os.SystemClock;

import androidx.annotation.Keep;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.drarolix.control.PurchasesResponseCallback;
import com.google.android.gms.internal.ads.ld;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class Connection
{
    /**
     * Global request queue, shared by all connections.
     */
    public static RequestQueue queue;
    public NetworkResponse response;
    
    public String errorMessage = null;
    /**
     * True from queueing a request until a callback clears it.
     */
    public boolean inFlight = false;
    /**
     * Internal error kind from 1 to 12 that getError translates; 1 means no error.
     */
    public int errorType;
    
    @Keep
    public Connection()
    {
		if (queue == null)
		{
			// No cache
            Cache cache = new NoCache();
            // Default network
            Network network = new BasicNetwork(new HurlStack());
	        // Create the queue
	        queue = new RequestQueue(cache, network);
	        // Start and listen
	        queue.start();
		}
		errorType = 1;
    }
 
    @Keep
    public final byte[] getData()
    {
    	// request() resets response to null; a reply, or an error that carries one, sets it again.
    	return response != null ? response.data : null;
    }
    
    @Keep
    public final int getError()
    {
    	// For example a timeout stores 6 and returns 6, while the DNS and SSL kind 10 returns 15;
    	// any value outside 1 to 12 throws NullPointerException.
    	switch( errorType ){
	    	case 1:
	    		return 0;
	    	case 2:
	    		return 1;
	    	case 3:
	    		return 2;
	    	case 4:
	    		return 3;
	    	case 5:
	    		return 5;
	    	case 6:
	    		return 6;
	    	case 7:
	    		return 7;
	    	case 8:
	    		return 8;
	    	case 9:
	    		return 10;
	    	case 10:
	    		return 15;
	    	case 11:
	    		return 20;
	    	case 12:
	    		return 21;
    	}    	
    	throw new NullPointerException();
    }
    
    @Keep
    public String getErrorString()
    {
    	return errorMessage;
    }

    @Keep
    public final String [] getHeaderPairs()
    {
        String [] arrayOfPairs = null;

	    Map<String, String> headerData = response != null ? response.headers : null;
	    if(headerData != null) {
	    	// Two slots per header, key then value, so 3 headers fill 6 entries; null when there
	    	// is no response or no headers.
	    	arrayOfPairs = new String [headerData.size() * 2];
	    	int i = 0;
	    	for (Map.Entry<String, String> entry : response.headers.entrySet()) 
	    	{
	    	    arrayOfPairs [i++] = entry.getKey();
	    	    arrayOfPairs [i++] = entry.getValue();
	    	}
	    }
	    
        return arrayOfPairs;
    }

    @Keep
	public final int getResponseCode()
	{
		// 0 means no response has been recorded.
		return response != null ? response.statusCode : 0;
	}
    
    @Keep
    public final boolean isAlive() {
    	return inFlight;
    }
    
    @Keep
    public boolean request(String url, String method, Map<String, String> headers, byte [] body, String callback)
	{
    	// Only the exact string "POST" selects POST; "post" or "PUT" are sent as GET, and a null
    	// method throws.
    	boolean post = method.equals("POST");
    	response = null;

    	Uri uri = Uri.parse(url);
    	// Open a tracing span for the request
    	SpanOptions options = SpanOptions.DEFAULTS;
    	ld spanFactory = (ld) Telemetry.runtime.spanFactory;
    	String urlString = uri.toString();
    	SpanProcessor processor = (SpanProcessor) spanFactory.b;
    	// Locale.ROOT keeps the casing independent of the device language, giving span names such
    	// as "[HTTP/GET]".
    	String httpMethod = method.toUpperCase(Locale.ROOT);
		Span span = spanFactory.d("[HTTP/" + httpMethod + "]", 3, 4, options.startTime(), options.parentContext(),
				options.isFirstClass(), true, options.makeContext(), processor);
		Attributes attributes = span.attributes;
		attributes.set("http.url", urlString);
		attributes.set("http.method", httpMethod);
		try {
			Request request = new ConnectionRequest(this, (post) ? Request.Method.POST : Request.Method.GET, url, headers, body,
				new PurchasesResponseCallback(
					this, callback, span, 1
				),
				new ConnectionCallback(
					this, 0, span
				)
			);
			// One-minute timeout of 60000 ms, no retries and no backoff.
			request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.MINUTES.toMillis(1), 0, 0.0f));
			// Set before queueing, so a callback that finishes quickly on the queue's thread
			// cannot be followed by a stale true.
			inFlight = true;
			queue.add(request);
		} catch(Throwable t) {
			try {
				span.end(SystemClock.elapsedRealtimeNanos());
			} catch (Throwable suppressed) {
				t.addSuppressed(suppressed);
			}
			throw t;
		}
		// The callbacks end the span when the reply or the error comes.
		return true;    	
	}
}
