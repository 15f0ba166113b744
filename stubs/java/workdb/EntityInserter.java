// Stand-in for Room's EntityInsertionAdapter of WorkManager (kind 6: Preference rows, else WorkTag rows).
package workdb;

import androidx.work.impl.WorkDatabase_Impl;

public class EntityInserter {
    public final WorkDatabase_Impl database;
    public final int kind;

    public EntityInserter(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    public void insert(WorkRecord record) {
        if (kind == 6) {
            database.execute("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)", new Object[]{record.key, record.longValue});
        } else {
            database.execute("INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)", new Object[]{record.key, record.workSpecId});
        }
    }
}
