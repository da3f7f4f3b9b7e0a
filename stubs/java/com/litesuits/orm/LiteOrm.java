// Stand-in for LiteOrm (com.litesuits.orm), which no registry serves: the entity store, kept in
// Android's SQLite database (SQLiteOpenHelper) named by DataBaseConfig.
package com.litesuits.orm;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.litesuits.orm.db.DataBaseConfig;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.model.ColumnsValue;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stores entities (classes with @Table/@Column/@PrimaryKey) one row each. A table is created the
 * first time its class is used and gains a column when its class gains a field. save() inserts
 * or replaces the row with the same key; update() and delete() of an entity address its key.
 * Every value goes into the SQL as a bound parameter.
 */
public class LiteOrm {

    private static final String TAG = "LiteOrm";

    private final DataBaseConfig config;
    private final SQLiteOpenHelper helper;
    private final Set<Class<?>> checkedTables = new HashSet<>();

    private LiteOrm(DataBaseConfig config) {
        this.config = config;
        this.helper = new SQLiteOpenHelper(config.context, config.dbName, null, config.dbVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Tables are created when their class is first used.
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                if (config.onUpdateListener != null) {
                    config.onUpdateListener.onUpdate(db, oldVersion, newVersion);
                }
            }
        };
    }

    /**
     * Opens (creating if needed) the database of the config.
     */
    public static LiteOrm newCascadeInstance(DataBaseConfig config) {
        // Each call builds a new helper over the config's database, and the database opens on the
        // first read or write rather than here. Unlike the library's cascade instance, nothing in
        // this stub follows relation mappings between entities; it only saves, updates, deletes
        // and reads the single table of each entity class.
        return new LiteOrm(config);
    }

    /**
     * Inserts the entity, or replaces the row with the same key. An AUTO_INCREMENT key that is
     * still 0 gets the new row id.
     *
     * @return the row id, -1 on failure
     */
    public synchronized <T> long save(T entity) {
        if (entity == null) {
            return -1;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        return saveOne(db, entity);
    }

    /**
     * Saves every entity in one transaction.
     *
     * @return how many were saved
     */
    public synchronized <T> int save(Collection<T> collection) {
        return eachInTransaction(collection, (db, entity) -> saveOne(db, entity) != -1 ? 1 : 0);
    }

    /**
     * Runs op on every non-null entity of the collection in one transaction.
     *
     * @return the sum of op's results
     */
    private <T> int eachInTransaction(Collection<T> collection, EntityOp op) {
        if (collection == null || collection.isEmpty()) {
            return 0;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        int count = 0;
        db.beginTransaction();
        try {
            for (T entity : collection) {
                if (entity != null) {
                    count += op.apply(db, entity);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    private interface EntityOp {
        int apply(SQLiteDatabase db, Object entity);
    }

    private long saveOne(SQLiteDatabase db, Object entity) {
        EntityTable table = table(db, entity.getClass());
        boolean generate = table.needsGeneratedKey(entity);
        List<EntityTable.Property> props = new ArrayList<>();
        for (EntityTable.Property p : table.properties) {
            if (!(generate && p == table.key)) {
                props.add(p);
            }
        }
        StringBuilder cols = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < props.size(); i++) {
            if (i > 0) {
                cols.append(", ");
                marks.append(", ");
            }
            cols.append(EntityTable.quote(props.get(i).column));
            marks.append('?');
        }
        String sql = "INSERT OR REPLACE INTO " + EntityTable.quote(table.name) + " (" + cols + ") VALUES (" + marks + ")";
        log(sql);
        SQLiteStatement statement = db.compileStatement(sql);
        try {
            for (int i = 0; i < props.size(); i++) {
                EntityTable.bind(statement, i + 1, props.get(i).get(entity));
            }
            long rowId = statement.executeInsert();
            if (generate && rowId != -1) {
                table.setGeneratedKey(entity, rowId);
            }
            return rowId;
        } finally {
            statement.close();
        }
    }

    /**
     * Writes every field of the entity into the row with its key.
     *
     * @return rows changed
     */
    public synchronized <T> int update(T entity) {
        if (entity == null) {
            return 0;
        }
        return updateOne(helper.getWritableDatabase(), entity);
    }

    public synchronized <T> int update(Collection<T> collection) {
        return eachInTransaction(collection, this::updateOne);
    }

    private int updateOne(SQLiteDatabase db, Object entity) {
        EntityTable table = table(db, entity.getClass());
        EntityTable.Property key = table.requireKey();
        List<EntityTable.Property> props = new ArrayList<>();
        StringBuilder set = new StringBuilder();
        for (EntityTable.Property p : table.properties) {
            if (p == key) {
                continue;
            }
            if (set.length() > 0) {
                set.append(", ");
            }
            set.append(EntityTable.quote(p.column)).append("=?");
            props.add(p);
        }
        if (props.isEmpty()) {
            return 0;
        }
        String sql = "UPDATE " + EntityTable.quote(table.name) + " SET " + set
                + " WHERE " + EntityTable.quote(key.column) + "=?";
        Object[] args = new Object[props.size() + 1];
        for (int i = 0; i < props.size(); i++) {
            args[i] = props.get(i).get(entity);
        }
        args[props.size()] = key.get(entity);
        return executeUpdateDelete(db, sql, args);
    }

    /**
     * Sets the given columns, in the rows the where clause selects, to the given values.
     *
     * @return rows changed
     */
    public synchronized int update(WhereBuilder where, ColumnsValue values, ConflictAlgorithm conflictAlgorithm) {
        SQLiteDatabase db = helper.getWritableDatabase();
        EntityTable table = table(db, where.getTableClass());
        StringBuilder sql = new StringBuilder("UPDATE ");
        if (conflictAlgorithm != null && !conflictAlgorithm.getSql().isEmpty()) {
            sql.append(conflictAlgorithm.getSql()).append(' ');
        }
        sql.append(EntityTable.quote(table.name)).append(" SET ");
        List<Object> args = new ArrayList<>();
        for (int i = 0; i < values.columns.length; i++) {
            if (i > 0) {
                sql.append(", ");
            }
            sql.append(EntityTable.quote(values.columns[i])).append("=?");
            args.add(values.values[i]);
        }
        appendWhere(sql, where);
        for (Object arg : where.getWhereArgs()) {
            args.add(arg);
        }
        return executeUpdateDelete(db, sql.toString(), args.toArray());
    }

    /**
     * Deletes the row with the entity's key.
     *
     * @return rows deleted
     */
    public synchronized <T> int delete(T entity) {
        if (entity == null) {
            return 0;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        return deleteOne(db, entity);
    }

    public synchronized <T> int delete(Collection<T> collection) {
        return eachInTransaction(collection, this::deleteOne);
    }

    private int deleteOne(SQLiteDatabase db, Object entity) {
        EntityTable table = table(db, entity.getClass());
        EntityTable.Property key = table.requireKey();
        String sql = "DELETE FROM " + EntityTable.quote(table.name) + " WHERE " + EntityTable.quote(key.column) + "=?";
        return executeUpdateDelete(db, sql, new Object[]{key.get(entity)});
    }

    /**
     * Deletes every row of the class's table.
     *
     * @return rows deleted
     */
    public synchronized <T> int delete(Class<T> claxx) {
        SQLiteDatabase db = helper.getWritableDatabase();
        EntityTable table = table(db, claxx);
        return executeUpdateDelete(db, "DELETE FROM " + EntityTable.quote(table.name), null);
    }

    /** Same as {@link #delete(Class)}. */
    public synchronized <T> int deleteAll(Class<T> claxx) {
        return delete(claxx);
    }

    /**
     * Deletes the rows the where clause selects.
     *
     * @return rows deleted
     */
    public synchronized int delete(WhereBuilder where) {
        SQLiteDatabase db = helper.getWritableDatabase();
        EntityTable table = table(db, where.getTableClass());
        StringBuilder sql = new StringBuilder("DELETE FROM ").append(EntityTable.quote(table.name));
        appendWhere(sql, where);
        return executeUpdateDelete(db, sql.toString(), where.getWhereArgs());
    }

    /** Every row of the class's table. */
    public synchronized <T> ArrayList<T> query(Class<T> claxx) {
        return query(QueryBuilder.create(claxx));
    }

    /** The rows the builder selects, in its order. */
    public synchronized <T> ArrayList<T> query(QueryBuilder<T> builder) {
        SQLiteDatabase db = helper.getWritableDatabase();
        EntityTable table = table(db, builder.getQueryClass());
        StringBuilder sql = new StringBuilder("SELECT ");
        String[] columns = builder.getColumns();
        if (columns == null || columns.length == 0) {
            sql.append('*');
        } else {
            for (int i = 0; i < columns.length; i++) {
                if (i > 0) {
                    sql.append(", ");
                }
                sql.append(EntityTable.quote(columns[i]));
            }
        }
        sql.append(" FROM ").append(EntityTable.quote(table.name));
        appendWhere(sql, builder.getWhereBuilder());
        String order = builder.getOrderBy();
        if (!order.isEmpty()) {
            sql.append(" ORDER BY ").append(order);
        }
        return readAll(db, table, sql.toString(), builder.getWhereBuilder().getWhereArgs());
    }

    /** The entity whose key equals id, or null. */
    public synchronized <T> T queryById(String id, Class<T> claxx) {
        SQLiteDatabase db = helper.getWritableDatabase();
        EntityTable table = table(db, claxx);
        EntityTable.Property key = table.requireKey();
        String sql = "SELECT * FROM " + EntityTable.quote(table.name)
                + " WHERE " + EntityTable.quote(key.column) + "=? LIMIT 1";
        ArrayList<T> list = readAll(db, table, sql, new Object[]{id});
        return list.isEmpty() ? null : list.get(0);
    }

    public synchronized <T> long queryCount(Class<T> claxx) {
        return queryCount(QueryBuilder.create(claxx));
    }

    /** How many rows the builder's where clause selects. */
    public synchronized <T> long queryCount(QueryBuilder<T> builder) {
        SQLiteDatabase db = helper.getWritableDatabase();
        EntityTable table = table(db, builder.getQueryClass());
        StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM ").append(EntityTable.quote(table.name));
        appendWhere(sql, builder.getWhereBuilder());
        log(sql.toString());
        SQLiteStatement statement = db.compileStatement(sql.toString());
        try {
            EntityTable.bindAll(statement, builder.getWhereBuilder().getWhereArgs());
            return statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
    }

    private static void appendWhere(StringBuilder sql, WhereBuilder where) {
        String condition = where.getWhere();
        if (!condition.trim().isEmpty()) {
            sql.append(" WHERE ").append(condition);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> ArrayList<T> readAll(SQLiteDatabase db, EntityTable table, String sql, Object[] args) {
        log(sql);
        ArrayList<T> list = new ArrayList<>();
        Cursor cursor = db.rawQueryWithFactory((database, driver, editTable, query) -> {
            EntityTable.bindAll(query, args);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
        try {
            while (cursor.moveToNext()) {
                list.add((T) table.fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private int executeUpdateDelete(SQLiteDatabase db, String sql, Object[] args) {
        log(sql);
        SQLiteStatement statement = db.compileStatement(sql);
        try {
            EntityTable.bindAll(statement, args);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /**
     * The table of the class, created on first use; columns for fields added since are appended.
     */
    private EntityTable table(SQLiteDatabase db, Class<?> claxx) {
        EntityTable table = EntityTable.of(claxx);
        if (checkedTables.contains(claxx)) {
            return table;
        }
        String create = table.createSql();
        log(create);
        db.execSQL(create);
        Set<String> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + EntityTable.quote(table.name) + ")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase(Locale.ROOT));
            }
        } finally {
            cursor.close();
        }
        for (EntityTable.Property p : table.properties) {
            if (!existing.contains(p.column.toLowerCase(Locale.ROOT)) && p != table.key) {
                String alter = "ALTER TABLE " + EntityTable.quote(table.name) + " ADD COLUMN "
                        + EntityTable.quote(p.column) + " " + EntityTable.sqlType(p.field.getType());
                log(alter);
                db.execSQL(alter);
            }
        }
        checkedTables.add(claxx);
        return table;
    }

    private void log(String sql) {
        if (config.debugged) {
            Log.d(TAG, sql);
        }
    }
}
