// Stand-in for androidx.work.impl.WorkDatabase_Impl (WorkManager's Room database: Preference and WorkTag tables).
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import sqlstore.SqlDatabase;

public class WorkDatabase_Impl extends SqlDatabase {
    private final SQLiteOpenHelper helper;

    public WorkDatabase_Impl(Context context) {
        // Only two tables at version 1, and upgrades do nothing; WorkManager's database has more
        // tables, foreign keys and migrations.
        this.helper = new SQLiteOpenHelper(context, "androidx.work.workdb", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @Override
    protected SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }
}
