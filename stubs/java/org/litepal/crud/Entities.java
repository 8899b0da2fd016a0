/*
 * Part of the LitePal stand-in (org.litepal), which no registry serves: maps entity classes onto
 * tables by reflection. Table = simple class name in lower case; column "id" INTEGER PRIMARY KEY
 * AUTOINCREMENT plus one column per non-static field of type String/int/long/boolean/float/double
 * (boolean stored as 0/1); a field named "id" maps onto the id column.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class Entities {
    private static final List<Class<?>> TYPES = Arrays.asList(String.class, int.class, Integer.class,
            long.class, Long.class, boolean.class, Boolean.class, float.class, Float.class,
            double.class, Double.class);
    private static final Set<Class<?>> created = new HashSet<>();

    private Entities() {
    }

    /** Forgets which tables exist (a new database was opened). */
    public static synchronized void reset() {
        created.clear();
    }

    /** The quoted table name of the class; creates the table on first use. */
    public static synchronized String table(Class<?> cls) {
        String table = "\"" + cls.getSimpleName().toLowerCase(Locale.ROOT) + "\"";
        if (!created.contains(cls)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(cls)) {
                int kind = TYPES.indexOf(f.getType());
                sql.append(", \"").append(f.getName()).append("\" ")
                        .append(kind == 0 ? "TEXT" : kind >= 7 ? "REAL" : "INTEGER");
            }
            LitePal.getDatabase().execSQL(sql.append(')').toString());
            created.add(cls);
        }
        return table;
    }

    /** The stored fields: non-static, non-transient, of a supported type, up to LitePalSupport. */
    static List<Field> columns(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (TYPES.contains(f.getType()) && !Modifier.isStatic(mod) && !Modifier.isTransient(mod)
                        && !f.isSynthetic() && !f.getName().equals("id")) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    /** The entity's own long/int field named "id", or null. */
    private static Field idField(Class<?> cls) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Class<?> t = f.getType();
                if (f.getName().equals("id") && !Modifier.isStatic(f.getModifiers())
                        && (t == long.class || t == Long.class || t == int.class || t == Integer.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    /** The column values of the object, keyed by quoted column name. */
    static ContentValues values(Object obj) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field f : columns(obj.getClass())) {
            // Quoted, since SQLiteDatabase.insert/update paste the keys into the SQL as they are.
            String key = "\"" + f.getName() + "\"";
            Object v = f.get(obj);
            if (v == null) {
                values.putNull(key);
            } else if (v instanceof Boolean) {
                values.put(key, (Boolean) v ? 1 : 0);
            } else if (v instanceof Float || v instanceof Double) {
                values.put(key, ((Number) v).doubleValue());
            } else if (v instanceof Number) {
                values.put(key, ((Number) v).longValue());
            } else {
                values.put(key, (String) v);
            }
        }
        return values;
    }

    /** The object's row id: the saved/loaded one, else its own id field, else 0. */
    static long getId(Object obj) throws IllegalAccessException {
        if (obj instanceof LitePalSupport && ((LitePalSupport) obj).baseObjId > 0) {
            return ((LitePalSupport) obj).baseObjId;
        }
        Field f = idField(obj.getClass());
        Object v = f == null ? null : f.get(obj);
        return v == null ? 0 : ((Number) v).longValue();
    }

    static void setId(Object obj, long id) throws IllegalAccessException {
        if (obj instanceof LitePalSupport) {
            ((LitePalSupport) obj).baseObjId = id;
        }
        Field f = idField(obj.getClass());
        if (f != null) {
            boolean isInt = f.getType() == int.class || f.getType() == Integer.class;
            f.set(obj, isInt ? (Object) (int) id : (Object) id);
        }
    }

    /** Loads the rows matching where (null: all) in id order, one new object per row. */
    public static <T> List<T> find(Class<T> cls, String where, String[] args) {
        String table = table(cls);
        List<T> result = new ArrayList<>();
        try (Cursor c = LitePal.getDatabase().query(table, null, where, args, null, null, "id")) {
            Constructor<T> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            List<Field> fields = columns(cls);
            while (c.moveToNext()) {
                T obj = constructor.newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0 && !c.isNull(i)) {
                        f.set(obj, read(c, i, f.getType()));
                    }
                }
                setId(obj, c.getLong(c.getColumnIndexOrThrow("id")));
                result.add(obj);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load " + cls.getName(), e);
        }
        return result;
    }

    private static Object read(Cursor c, int i, Class<?> type) {
        if (type == String.class) return c.getString(i);
        if (type == int.class || type == Integer.class) return c.getInt(i);
        if (type == long.class || type == Long.class) return c.getLong(i);
        if (type == boolean.class || type == Boolean.class) return c.getInt(i) != 0;
        if (type == float.class || type == Float.class) return c.getFloat(i);
        return c.getDouble(i);
    }
}
