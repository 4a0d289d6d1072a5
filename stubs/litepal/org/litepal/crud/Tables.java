// Stand-in for LitePal 3 (not served here): the SQLite side, a table per model class with a column per field; values go in as parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Tables {

    private static final Set<Class<?>> created = new HashSet<>();
    private static SQLiteDatabase createdIn;

    private Tables() {
    }

    public static <T> List<T> find(Class<T> modelClass, String[] conditions, String order, String limit) {
        SQLiteDatabase db = table(modelClass);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.query(modelClass.getSimpleName(), null, clause(conditions), args(conditions),
                null, null, order, limit)) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                ((LitePalSupport) model).baseObjId = id;
                Field idField = idField(modelClass);
                if (idField != null) setNumber(idField, model, id);
                for (Field field : columns(modelClass)) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    if (!cursor.isNull(index)) read(cursor, index, field, model);
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    public static int delete(Class<?> modelClass, String[] conditions) {
        return table(modelClass).delete(modelClass.getSimpleName(), clause(conditions), args(conditions));
    }

    static long insert(LitePalSupport model) {
        SQLiteDatabase db = table(model.getClass());
        long id = db.insert(model.getClass().getSimpleName(), null, values(model, false));
        Field idField = idField(model.getClass());
        if (id > 0 && idField != null) setNumber(idField, model, id);
        return id;
    }

    static void update(LitePalSupport model) {
        ContentValues values = values(model, true);
        if (values.size() == 0) return;
        table(model.getClass()).update(model.getClass().getSimpleName(), values, "id = ?",
                new String[]{String.valueOf(model.baseObjId)});
    }

    static int deleteRow(LitePalSupport model) {
        return table(model.getClass()).delete(model.getClass().getSimpleName(), "id = ?",
                new String[]{String.valueOf(model.baseObjId)});
    }

    private static SQLiteDatabase table(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        synchronized (created) {
            if (createdIn != db) {
                created.clear();
                createdIn = db;
            }
            if (created.add(modelClass)) {
                // A table that already exists is never altered here, so a field added to a model
                // later gets no column: its insert returns -1, so save gives false, and find
                // throws. LitePal instead alters its tables when the version in litepal.xml goes
                // up.
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                        .append(modelClass.getSimpleName()).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
                for (Field field : columns(modelClass)) {
                    sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
                }
                db.execSQL(sql.append(')').toString());
            }
        }
        return db;
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** The fields stored as columns: those of a simple type, besides the id field. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != LitePalSupport.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) continue;
                if (field.getName().equalsIgnoreCase("id") || sqlType(field.getType()) == null) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != LitePalSupport.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> t = field.getType();
                if (field.getName().equalsIgnoreCase("id") && (t == int.class || t == long.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    /**
     * A field of any other type, such as Date, short, char or byte[], gets null here and is
     * silently left out of the table, whereas LitePal stores those types too.
     */
    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        return null;
    }

    private static ContentValues values(LitePalSupport model, boolean skipDefaults) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                Object value = field.get(model);
                boolean isDefault = value == null || Boolean.FALSE.equals(value)
                        || (value instanceof Number && ((Number) value).doubleValue() == 0);
                if (skipDefaults && isDefault) continue;
                String name = field.getName();
                if (value == null) values.putNull(name);
                else if (value instanceof String) values.put(name, (String) value);
                else if (value instanceof Boolean) values.put(name, (Boolean) value ? 1 : 0);
                else if (value instanceof Integer) values.put(name, (Integer) value);
                else if (value instanceof Long) values.put(name, (Long) value);
                else if (value instanceof Float) values.put(name, (Float) value);
                else values.put(name, (Double) value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static void read(Cursor cursor, int index, Field field, Object model) throws IllegalAccessException {
        Class<?> t = field.getType();
        if (t == String.class) field.set(model, cursor.getString(index));
        else if (t == int.class || t == Integer.class) field.set(model, cursor.getInt(index));
        else if (t == long.class || t == Long.class) field.set(model, cursor.getLong(index));
        else if (t == boolean.class || t == Boolean.class) field.set(model, cursor.getInt(index) != 0);
        else if (t == float.class || t == Float.class) field.set(model, cursor.getFloat(index));
        else field.set(model, cursor.getDouble(index));
    }

    private static void setNumber(Field field, Object model, long value) {
        try {
            if (field.getType() == int.class) field.setInt(model, (int) value);
            else field.setLong(model, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
