// Stands in for LitePal's DataSupport (org.litepal.crud): maps a model class's fields to a SQLite table of its own.
package org.litepal.crud;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataSupport {

    /**
     * The name is fixed here, while LitePal reads the database name and version from litepal.xml.
     */
    private static final String DATABASE_NAME = "litepal.db";
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> checkedTables = new HashSet<>();

    /** Inserts this object as a new row, or updates its row when its id is already set. */
    public boolean save() {
        return saveRow(this);
    }

    private static synchronized boolean saveRow(DataSupport row) {
        Class<?> modelClass = row.getClass();
        SQLiteDatabase db = tableFor(modelClass);
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field field : columns(modelClass)) {
                if (field.getName().equalsIgnoreCase("id")) {
                    idField = field;
                    continue;
                }
                putValue(values, field.getName(), field.get(row));
            }
            long id = idField != null ? ((Number) idField.get(row)).longValue() : 0;
            if (id > 0 && db.update(tableName(modelClass), values, "id = ?",
                    new String[]{String.valueOf(id)}) > 0) {
                return true;
            }
            long rowId = db.insert(tableName(modelClass), null, values);
            if (rowId == -1) {
                return false;
            }
            if (idField != null) {
                setNumber(idField, row, rowId);
            }
            return true;
        } catch (IllegalAccessException e) {
            // LitePal's save() catches failures and returns false, while this stub throws
            // IllegalStateException when a field cannot be read.
            throw new IllegalStateException(e);
        }
    }

    public static synchronized int count(Class<?> modelClass) {
        return (int) DatabaseUtils.queryNumEntries(tableFor(modelClass), tableName(modelClass));
    }

    public static synchronized <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, null);
    }

    /** conditions: a where clause with ? placeholders, then the values that fill them. */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        return tableFor(modelClass).delete(tableName(modelClass), clause(conditions), arguments(conditions));
    }

    public static synchronized int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return tableFor(modelClass).update(tableName(modelClass), values, clause(conditions), arguments(conditions));
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    static synchronized <T> List<T> query(Class<T> modelClass, String[] conditions, String orderBy, String limit) {
        List<T> result = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        try (Cursor cursor = tableFor(modelClass).query(tableName(modelClass), null, clause(conditions),
                arguments(conditions), null, null, orderBy != null ? orderBy : "id", limit)) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T item = constructor.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        readValue(cursor, index, field, item);
                    }
                }
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] arguments(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /** The fields stored as columns: those of the class and its superclasses below DataSupport. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Fields of any other type, java.util.Date among them, are left out and never
                // stored, whereas LitePal maps Date fields to columns.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || columnType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String columnType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }

    private static void putValue(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else {
            values.put(column, value.toString());
        }
    }

    private static void readValue(Cursor cursor, int index, Field field, Object item) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == String.class) {
            field.set(item, cursor.getString(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(item, cursor.getLong(index) != 0);
        } else if (type == float.class || type == Float.class) {
            field.set(item, cursor.getFloat(index));
        } else if (type == double.class || type == Double.class) {
            field.set(item, cursor.getDouble(index));
        } else {
            setNumber(field, item, cursor.getLong(index));
        }
    }

    private static void setNumber(Field field, Object item, long value) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == int.class || type == Integer.class) {
            field.set(item, (int) value);
        } else if (type == short.class || type == Short.class) {
            field.set(item, (short) value);
        } else {
            field.set(item, value);
        }
    }

    /** Opens the database and makes sure the class's table holds a column for each of its fields. */
    private static SQLiteDatabase tableFor(Class<?> modelClass) {
        if (helper == null) {
            helper = new SQLiteOpenHelper(applicationContext(), DATABASE_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        // LitePal builds its tables from the classes listed in litepal.xml and upgrades them by
        // version; this stub instead creates a class's table on its first use in the process and
        // only ever adds missing columns, never removing or retyping one.
        if (checkedTables.add(modelClass)) {
            String table = tableName(modelClass);
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> existing = new HashSet<>();
            try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase());
                }
            }
            for (Field field : columns(modelClass)) {
                if (!existing.contains(field.getName().toLowerCase())) {
                    db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + field.getName() + " "
                            + columnType(field.getType()));
                }
            }
        }
        return db;
    }

    /** The app never hands LitePal a Context, so the running Application is looked up. */
    private static Context applicationContext() {
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (application != null) {
                return application;
            }
        } catch (ReflectiveOperationException ignored) {
        }
        throw new IllegalStateException("DataSupport needs a running Application");
    }
}
