// Stand-in for androidx.room RoomSQLiteQuery (SQL text with bound arguments).
package sqlstore;

public class SqlQuery {
    public final String sql;
    public final Object[] args;

    private SqlQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /**
     * Always builds a new query, where RoomSQLiteQuery.acquire reuses pooled ones.
     */
    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(argCount, sql);
    }

    // Indexes start at 1, as in SQLite.
    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void release() {
        java.util.Arrays.fill(args, null);
    }
}
