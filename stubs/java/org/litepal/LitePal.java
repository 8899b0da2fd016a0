/*
 * Stand-in for LitePal (org.litepal), which no registry serves: one SQLite database file
 * ("litepal.db") opened through android.database.sqlite, a table per entity class made from its
 * fields on first use (see org.litepal.crud.Entities).
 */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.Entities;

import java.util.List;

public final class LitePal {
    private static SQLiteDatabase database;

    private LitePal() {
    }

    /** Opens (or creates) the database file of this context, closing one opened before. */
    public static synchronized void initialize(Context context) {
        if (database != null && database.isOpen()) {
            database.close();
        }
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        Entities.reset();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        return database;
    }

    /** Every row of the class's table, in id order. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return Entities.find(modelClass, null, null);
    }

    /** conditions[0] is the where SQL, the rest are the values of its ? placeholders. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** Deletes the row with this id; returns the number of rows deleted. */
    public static int delete(Class<?> modelClass, long id) {
        return getDatabase().delete(Entities.table(modelClass), "id = ?",
                new String[]{String.valueOf(id)});
    }
}
