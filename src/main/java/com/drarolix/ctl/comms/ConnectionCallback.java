/*
 * One class serves four callback interfaces, reading its owner and span fields differently for
 * each, with mode choosing the branch in execute. As a Volley error listener it records the
 * failure kind, message and response on the owning Connection and ends the span. execute either
 * deletes events by id or records dropped-event counts; apply loads a batch of stored events and
 * attaches their metadata from SQLite; onSignal completes an operation and then runs a follow-up.
 * Each entry point casts owner and span to the types it needs, so an instance must be built with
 * the pair that matches its use.
 */
package com.drarolix.ctl.comms;

import contexts.TransportContextBuilder;

import effects.Operation;

import events.EventBuilder;

import eventstore.DatabaseFunction;
import eventstore.EventStore;
import eventstore.EventStoreConfig;
import eventstore.Metadata;
import eventstore.StoredEvent;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import androidx.fragment.app.j_2;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.net.ProtocolException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLHandshakeException;

import logging.DropReason;

import priority.Priority;

import signal.SignalListener;

import sync.CriticalSection;

import tracing.Span;

import transport.Event;
import transport.TransportContext;

import upload.Uploader;

public final class ConnectionCallback implements Response.ErrorListener, CriticalSection, DatabaseFunction, SignalListener {
	// Selects the callback this instance serves; owner and span hold the objects that callback needs
	public final int mode;
	public final Object owner;
	public final Object span;

	public ConnectionCallback(Object owner, int mode, Object span)
	{
		this.mode = mode;
		this.owner = owner;
		this.span = span;
	}

	@Override
	public Object execute() {
		// Mode 1 deletes events; any other mode records drops. Connection builds its instance with
		// mode 0 and only uses it as an error listener.
		switch (mode) {
			case 1: {
				EventStore store = (EventStore) ((Uploader) owner).eventStore;
				Iterable ids = (Iterable) span;
				// Skipped when there are no ids, since the statement would then hold an empty IN
				// list.
				if (ids.iterator().hasNext()) {
					String sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids);
					store.getDatabase().compileStatement(sql).execute();
				}
				return null;
			}
			default: {
				Uploader uploader = (Uploader) owner;
				for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) span).entrySet()) {
					// Each map entry is a key and an Integer count, recorded as dropped with the
					// INVALID_PAYLOD reason.
					long count = ((Integer) entry.getValue()).intValue();
					DropReason reason = DropReason.INVALID_PAYLOD;
					String key = (String) entry.getKey();
					((EventStore) uploader.dropCounter).recordDropped(count, reason, key);
				}
				return null;
			}
		}
	}

	@Override
	public Object apply(Object o) {
		SQLiteDatabase database = (SQLiteDatabase) o;
		EventStore store = (EventStore) owner;
		EventStoreConfig config = store.config;
		// The limit covers the whole batch across all priorities, not each priority on its own.
		int limit = config.loadBatchSize;
		TransportContext context = (TransportContext) span;
		ArrayList list = store.loadEvents(database, context, limit);
		// Fill the remaining room with events of the other priorities
		for (Priority priority : Priority.values()) {
			if (priority != context.priority) {
				int size = list.size();
				// For example, with a batch size of 200 and 150 events loaded, the next priority
				// may add up to 50; once the batch is full the loop stops.
				int remaining = config.loadBatchSize - size;
				if (remaining <= 0) {
					break;
				}
				TransportContextBuilder contextBuilder = TransportContext.builder();
				contextBuilder.setName(context.name);
				if (priority == null) {
					throw new NullPointerException("Null priority");
				}
				contextBuilder.priority = priority;
				contextBuilder.extras = context.extras;
				list.addAll(store.loadEvents(database, contextBuilder.build(), remaining));
			}
		}
		HashMap map = new HashMap<>();
		// Builds a selection such as "event_id IN (3,7,9)" from the loaded event ids, separated by
		// commas.
		StringBuilder builder = new StringBuilder("event_id IN (");
		for (int i = 0; i < list.size(); i++) {
			builder.append(((StoredEvent) list.get(i)).id);
			if (i < list.size() - 1) {
				builder.append(',');
			}
		}
		StringBuilder selection = builder.append(')');
		Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(),
				null, null, null, null);
		try {
			while (cursor.moveToNext()) {
				// Groups the metadata rows by event id, one set per event.
				long id = cursor.getLong(0);
				Set set = (Set) map.get(id);
				if (set == null) {
					set = new HashSet<>();
					map.put(id, set);
				}
				set.add(new Metadata(cursor.getString(1), cursor.getString(2)));
			}
		} finally {
			cursor.close();
		}
		// Attach the loaded metadata to its events
		ListIterator iterator = list.listIterator();
		while (iterator.hasNext()) {
			StoredEvent stored = (StoredEvent) iterator.next();
			// Events without metadata rows are left unchanged.
			if (!map.containsKey(stored.id)) {
				continue;
			}
			EventBuilder eventBuilder = stored.event.toBuilder();
			long id = stored.id;
			for (Metadata metadata : (Set<Metadata>) map.get(id)) {
				eventBuilder.addMetadata(metadata.key, metadata.value);
			}
			Event event = eventBuilder.build();
			// Replaces the entry in place so the batch order is kept; the StoredEvent is rebuilt
			// because its event was rebuilt.
			iterator.set(new StoredEvent(id, stored.context, event));
		}
		return list;
	}

	@Override
	public void onSignal() {
		((Operation) owner).complete();
		((j_2) span).run();
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		Connection connection = (Connection) owner;
		// NoConnectionError is a subclass of NetworkError in Volley, so it has to be tested before
		// the NetworkError branch.
		if (error instanceof TimeoutError) {
			connection.errorType = 6;
			connection.errorMessage = "Connection timed out after " + error.getNetworkTimeMs() + "ms";
		} else if (error instanceof ServerError) {
			connection.errorType = 5;
			// For example, a 500 reply gives "Server responded with error code 500" and errorType
			// 5, which getError returns as 5.
			connection.errorMessage = "Server responded with error code " + error.networkResponse.statusCode;
		} else if (error instanceof NoConnectionError) {
			if (error.getCause() instanceof UnknownHostException) {
				// DNS and SSL handshake failures share errorType 10, which getError reports as 15.
				connection.errorType = 10;
				connection.errorMessage = error.getCause().getMessage();
			} else if (error.getCause() instanceof ProtocolException) {
				connection.errorType = 5;
				connection.errorMessage = error.getCause().getMessage();
			} else if (error.getCause() instanceof SSLHandshakeException) {
				connection.errorType = 10;
				connection.errorMessage = error.getCause().getMessage();
			} else {
				connection.errorType = 7;
				connection.errorMessage = "Could not create a network connection";
			}
		} else if (error instanceof NetworkError) {
			connection.errorType = 8;
			connection.errorMessage = "A network error occurred";
		} else {
			connection.errorType = 5;
			connection.errorMessage = "An error occurred: " + error.getMessage();
		}
		// A server error carries the reply, so its status, data and headers can be read back.
		connection.response = error.networkResponse;
		// Cleared only after the error fields and response are written, so a caller watching
		// isAlive reads them once it sees false.
		connection.inFlight = false;
		((Span) span).end(SystemClock.elapsedRealtimeNanos());
	}

}
