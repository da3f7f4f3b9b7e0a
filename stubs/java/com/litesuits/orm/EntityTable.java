// Stand-in for LiteOrm (com.litesuits.orm), which no registry serves: how an entity class maps onto a table.
package com.litesuits.orm;

import android.database.Cursor;
import android.database.sqlite.SQLiteProgram;

import com.google.gson.Gson;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The table of one entity class: its name (@Table, else the class name), one column per instance
 * field that is neither static nor transient (@Column names it, else the field name), and the
 * @PrimaryKey field. Strings, numbers, booleans (0/1), dates (epoch millis) and enums (name) are
 * stored as they are; any other field type (a List, a nested object) is stored as JSON text.
 */
final class EntityTable {

    private static final Map<Class<?>, EntityTable> TABLES = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();

    static final class Property {
        final Field field;
        final String column;

        Property(Field field, String column) {
            this.field = field;
            this.column = column;
        }

        Object get(Object entity) {
            try {
                return field.get(entity);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(Object entity, Object value) {
            try {
                field.set(entity, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    final Class<?> type;
    final String name;
    final List<Property> properties;
    final Property key;
    final AssignType keyAssign;

    private EntityTable(Class<?> type) {
        this.type = type;
        Table table = type.getAnnotation(Table.class);
        this.name = table != null ? table.value() : type.getName().replace('.', '_').replace('$', '_');
        List<Class<?>> hierarchy = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            hierarchy.add(c);
        }
        Collections.reverse(hierarchy);
        List<Property> props = new ArrayList<>();
        Property keyProp = null;
        AssignType assign = null;
        for (Class<?> c : hierarchy) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                    continue;
                }
                f.setAccessible(true);
                Column column = f.getAnnotation(Column.class);
                Property p = new Property(f, column != null ? column.value() : f.getName());
                props.add(p);
                PrimaryKey pk = f.getAnnotation(PrimaryKey.class);
                if (pk != null && keyProp == null) {
                    keyProp = p;
                    assign = pk.value();
                }
            }
        }
        this.properties = Collections.unmodifiableList(props);
        this.key = keyProp;
        this.keyAssign = assign;
    }

    static EntityTable of(Class<?> type) {
        EntityTable table = TABLES.get(type);
        if (table == null) {
            table = new EntityTable(type);
            TABLES.put(type, table);
        }
        return table;
    }

    Property requireKey() {
        if (key == null) {
            throw new IllegalStateException(type.getName() + " has no @PrimaryKey field");
        }
        return key;
    }

    /** True when the database should number this entity: an AUTO_INCREMENT key still 0 or null. */
    boolean needsGeneratedKey(Object entity) {
        if (key == null || keyAssign != AssignType.AUTO_INCREMENT) {
            return false;
        }
        Object value = key.get(entity);
        return value == null || (value instanceof Number && ((Number) value).longValue() == 0L);
    }

    void setGeneratedKey(Object entity, long rowId) {
        Class<?> t = key.field.getType();
        if (t == int.class || t == Integer.class) {
            key.set(entity, (int) rowId);
        } else if (t == long.class || t == Long.class) {
            key.set(entity, rowId);
        } else if (t == short.class || t == Short.class) {
            key.set(entity, (short) rowId);
        } else if (t == String.class) {
            key.set(entity, String.valueOf(rowId));
        }
    }

    String createSql() {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(name)).append(" (");
        for (int i = 0; i < properties.size(); i++) {
            Property p = properties.get(i);
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(columnDefinition(p));
        }
        return sb.append(')').toString();
    }

    String columnDefinition(Property p) {
        String def = quote(p.column) + " " + sqlType(p.field.getType());
        if (p == key) {
            def += keyAssign == AssignType.AUTO_INCREMENT && "INTEGER".equals(sqlType(p.field.getType()))
                    ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY";
        }
        return def;
    }

    static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class || Date.class.isAssignableFrom(t)) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == byte[].class) {
            return "BLOB";
        }
        return "TEXT";
    }

    static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    /** The value as SQLite stores it: Long, Double, String, byte[] or null. */
    static Object toSql(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String || value instanceof byte[]) {
            return value;
        }
        if (value instanceof Character || value instanceof CharSequence) {
            return value.toString();
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        // Any other value is written as Gson JSON text, whereas LiteOrm itself stores a
        // Serializable field as a Java-serialized BLOB.
        return GSON.toJson(value);
    }

    static void bind(SQLiteProgram program, int index, Object value) {
        Object v = toSql(value);
        if (v == null) {
            program.bindNull(index);
        } else if (v instanceof Long) {
            program.bindLong(index, (Long) v);
        } else if (v instanceof Double) {
            program.bindDouble(index, (Double) v);
        } else if (v instanceof byte[]) {
            program.bindBlob(index, (byte[]) v);
        } else {
            program.bindString(index, (String) v);
        }
    }

    static void bindAll(SQLiteProgram program, Object[] values) {
        if (values == null) {
            return;
        }
        for (int i = 0; i < values.length; i++) {
            bind(program, i + 1, values[i]);
        }
    }

    /** Builds an entity from the current row; fields whose column is not in the cursor keep their initial value. */
    Object fromCursor(Cursor cursor) {
        Object entity = newInstance(type);
        for (Property p : properties) {
            int index = cursor.getColumnIndex(p.column);
            if (index < 0) {
                continue;
            }
            Class<?> t = p.field.getType();
            if (cursor.isNull(index)) {
                if (!t.isPrimitive()) {
                    p.set(entity, null);
                }
                continue;
            }
            p.set(entity, readValue(cursor, index, p.field));
        }
        return entity;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object readValue(Cursor cursor, int index, Field field) {
        Class<?> t = field.getType();
        if (t == String.class) {
            return cursor.getString(index);
        }
        if (t == int.class || t == Integer.class) {
            return cursor.getInt(index);
        }
        if (t == long.class || t == Long.class) {
            return cursor.getLong(index);
        }
        if (t == short.class || t == Short.class) {
            return cursor.getShort(index);
        }
        if (t == byte.class || t == Byte.class) {
            return (byte) cursor.getInt(index);
        }
        if (t == boolean.class || t == Boolean.class) {
            return cursor.getLong(index) != 0L;
        }
        if (t == double.class || t == Double.class) {
            return cursor.getDouble(index);
        }
        if (t == float.class || t == Float.class) {
            return cursor.getFloat(index);
        }
        if (t == char.class || t == Character.class) {
            String s = cursor.getString(index);
            return s.isEmpty() ? (t == char.class ? (Object) '\0' : null) : s.charAt(0);
        }
        if (t == byte[].class) {
            return cursor.getBlob(index);
        }
        if (Date.class.isAssignableFrom(t)) {
            return new Date(cursor.getLong(index));
        }
        if (t.isEnum()) {
            return Enum.valueOf((Class<Enum>) t, cursor.getString(index));
        }
        return GSON.fromJson(cursor.getString(index), field.getGenericType());
    }

    /**
     * Makes an empty entity: through its no-argument constructor, else through the constructor
     * with the fewest parameters, given zero, false or null for each.
     */
    static Object newInstance(Class<?> type) {
        try {
            Constructor<?> chosen = null;
            for (Constructor<?> c : type.getDeclaredConstructors()) {
                if (chosen == null || c.getParameterTypes().length < chosen.getParameterTypes().length) {
                    chosen = c;
                }
            }
            if (chosen == null) {
                throw new IllegalStateException(type.getName() + " has no constructor");
            }
            chosen.setAccessible(true);
            Class<?>[] params = chosen.getParameterTypes();
            Object[] args = new Object[params.length];
            for (int i = 0; i < params.length; i++) {
                args[i] = defaultValue(params[i]);
            }
            return chosen.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }

    private static Object defaultValue(Class<?> t) {
        if (!t.isPrimitive()) {
            return null;
        }
        if (t == boolean.class) {
            return false;
        }
        if (t == char.class) {
            return '\0';
        }
        if (t == long.class) {
            return 0L;
        }
        if (t == float.class) {
            return 0f;
        }
        if (t == double.class) {
            return 0d;
        }
        if (t == short.class) {
            return (short) 0;
        }
        if (t == byte.class) {
            return (byte) 0;
        }
        return 0;
    }
}
