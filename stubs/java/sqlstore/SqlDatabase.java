// Stand-in for androidx.room RoomDatabase over an SQLite database.
package sqlstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class SqlDatabase {
    protected abstract SQLiteDatabase db();

    public void assertNotSuspending() {
        if (!db().isOpen()) {
            throw new IllegalStateException("Cannot access database on a closed connection.");
        }
    }

    // Binds the query's arguments (null included) through a cursor factory.
    public Cursor query(SqlQuery query) {
        // Binds every non-null argument as text by its toString and makes no main-thread check,
        // unlike RoomDatabase.query, which checks the thread.
        return db().rawQueryWithFactory((database, driver, editTable, program) -> {
            for (int i = 0; i < query.args.length; i++) {
                Object arg = query.args[i];
                if (arg == null) {
                    program.bindNull(i + 1);
                } else {
                    program.bindString(i + 1, arg.toString());
                }
            }
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null);
    }

    public void execute(String sql, Object[] args) {
        db().execSQL(sql, args);
    }

    public void beginTransaction() {
        db().beginTransaction();
    }

    public void setTransactionSuccessful() {
        db().setTransactionSuccessful();
    }

    public void endTransaction() {
        db().endTransaction();
    }
}
