/* Stand-in for LitePal's org.litepal.crud.LitePalSupport, which no registry serves: save and delete one row over SQLite. */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class LitePalSupport {
    /** The row id once saved or loaded, 0 before. */
    long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    /** Updates the row when the object has an id and the row exists, else inserts; false on failure. */
    public synchronized boolean save() {
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            String table = Entities.table(getClass());
            ContentValues values = Entities.values(this);
            long id = Entities.getId(this);
            if (id > 0) {
                if (db.update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
                    Entities.setId(this, id);
                    return true;
                }
                values.put("id", id);
            }
            Entities.setId(this, db.insertOrThrow(table, null, values));
            return true;
        } catch (RuntimeException | IllegalAccessException e) {
            return false;
        }
    }

    /** Deletes this object's row; returns the number of rows deleted. */
    public synchronized int delete() {
        try {
            long id = Entities.getId(this);
            if (id <= 0) {
                return 0;
            }
            int rows = LitePal.delete(getClass(), id);
            Entities.setId(this, 0);
            return rows;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
