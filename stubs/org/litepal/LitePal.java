/*
 * Stand-in for the LitePal ORM, which no registry here serves: only the members this app calls,
 * on a real SQLite database. A model's table is named after its class and has a column for each
 * of its public fields; the long field "id" is the primary key.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static SQLiteDatabase database;
    private static final Set<Class<?>> createdTables = new HashSet<>();

    public static void initialize(Context context) {
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        createdTables.clear();
    }

    public static int count(Class<?> modelClass) {
        try (Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM " + table(modelClass), null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * Returns the row with that id as a new object, or null when there is none.
     */
    public static <T> T find(Class<T> modelClass, long id) {
        try (Cursor cursor = database.query(table(modelClass), null, "id = ?",
                new String[]{String.valueOf(id)}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = modelClass.newInstance();
            for (Field field : fields(modelClass)) {
                int column = cursor.getColumnIndexOrThrow(field.getName());
                field.set(model, field.getType() == long.class ? (Object) cursor.getLong(column) : cursor.getString(column));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Inserts the model's fields as a row, or replaces the row with the same id.
     */
    public static void save(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                Object value = field.get(model);
                values.put(field.getName(), value == null ? null : String.valueOf(value));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        database.replaceOrThrow(table(model.getClass()), null, values);
    }

    /**
     * Creates the model's table on its first use since initialize(), and returns its name.
     */
    private static String table(Class<?> modelClass) {
        String name = modelClass.getSimpleName();
        if (createdTables.add(modelClass)) {
            StringBuilder columns = new StringBuilder();
            for (Field field : fields(modelClass)) {
                columns.append(columns.length() == 0 ? "" : ", ").append(field.getName())
                        .append(field.getType() == long.class ? " INTEGER" : " TEXT")
                        .append(field.getName().equals("id") ? " PRIMARY KEY" : "");
            }
            database.execSQL("CREATE TABLE IF NOT EXISTS " + name + " (" + columns + ")");
        }
        return name;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        return fields;
    }
}
