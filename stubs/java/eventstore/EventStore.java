// Stand-in for the transport runtime of the event-logging SDK that the billing library uses (renamed
// into invented packages); the SQLite store of events waiting for upload, with their metadata and
// the counts of dropped events.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import logging.DropReason;

import transport.Event;
import transport.TransportContext;

public final class EventStore {
    public final EventStoreConfig config;
    private final SQLiteDatabase database;

    public EventStore(SQLiteDatabase database, EventStoreConfig config) {
        this.database = database;
        this.config = config;
        database.setForeignKeyConstraintsEnabled(true);
        // A reduced schema: the real SQLiteEventStore links events to a transport_contexts table
        // through context_id and keeps columns such as timestamp_ms, uptime_ms and num_attempts,
        // which these tables lack.
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, extras TEXT, transport_name TEXT NOT NULL, payload BLOB)");
        database.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (_id INTEGER PRIMARY KEY,"
                + " event_id INTEGER NOT NULL REFERENCES events(_id) ON DELETE CASCADE, name TEXT NOT NULL,"
                + " value TEXT NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL,"
                + " reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** "(4,7,9)" for the ids 4, 7 and 9. */
    public static String toIdList(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            builder.append(((Number) iterator.next()).longValue());
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        return builder.append(')').toString();
    }

    /** Up to limit events of the context, oldest first, without their metadata. */
    public ArrayList<StoredEvent> loadEvents(SQLiteDatabase database, TransportContext context, int limit) {
        ArrayList<StoredEvent> events = new ArrayList<>();
        String selection = "backend_name = ? AND priority = ? AND "
                + (context.extras == null ? "extras IS NULL" : "extras = ?");
        String[] args = context.extras == null
                ? new String[]{context.name, String.valueOf(context.priority.ordinal())}
                : new String[]{context.name, String.valueOf(context.priority.ordinal()),
                        Base64.encodeToString(context.extras, Base64.NO_WRAP)};
        Cursor cursor = database.query("events", new String[]{"_id", "transport_name", "payload"}, selection, args,
                null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                // Metadata stays empty here, whereas SQLiteEventStore also reads each event's
                // event_metadata rows when loading.
                Event event = new Event(cursor.getString(1), cursor.getBlob(2), new HashMap<>());
                events.add(new StoredEvent(cursor.getLong(0), context, event));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Adds count to the events dropped from logSource for reason. */
    public void recordDropped(long count, DropReason reason, String logSource) {
        SQLiteStatement update = database.compileStatement("UPDATE log_event_dropped"
                + " SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
        update.bindLong(1, count);
        update.bindString(2, logSource);
        update.bindLong(3, reason.ordinal());
        if (update.executeUpdateDelete() == 0) {
            SQLiteStatement insert = database.compileStatement(
                    "INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)");
            insert.bindString(1, logSource);
            insert.bindLong(2, reason.ordinal());
            insert.bindLong(3, count);
            insert.executeInsert();
        }
    }
}
