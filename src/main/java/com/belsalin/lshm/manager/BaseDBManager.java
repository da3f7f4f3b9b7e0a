/*
 * Wraps the shared LiteOrm instance so subclasses can save, query, update, count and delete
 * entities without touching the ORM directly. Each method passes its arguments on unchanged and
 * returns the ORM's result. Most operations are protected, so each subclass decides which ones to
 * make public.
 */
package com.belsalin.lshm.manager;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.model.ColumnsValue;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.util.Collection;
import java.util.List;

public class BaseDBManager {
    private final LiteOrm mLiteOrm;

    /**
     * Copies the instance once, so a subclass must be constructed after DatabaseManager.init; one
     * built earlier keeps null for its whole lifetime.
     */
    public BaseDBManager() {
        mLiteOrm = DatabaseManager.getLiteOrm();
    }

    protected <T> long save(T t) {
        return mLiteOrm.save(t);
    }

    protected <T> long save(List<T> list) {
        return mLiteOrm.save(list);
    }

    protected <T> List<T> queryList(Class<T> clazz) {
        return mLiteOrm.query(clazz);
    }

    protected <T> List<T> queryList(QueryBuilder<T> qb) {
        // Returns null when no ORM instance was captured, so callers of this overload must handle
        // null as well as an empty list.
        if (mLiteOrm == null) return null;
        return mLiteOrm.query(qb);
    }

    protected <T> int update(T t) {
        return mLiteOrm.update(t);
    }

    protected int update(WhereBuilder where, ColumnsValue values, ConflictAlgorithm conflictAlgorithm) {
        return mLiteOrm.update(where, values, conflictAlgorithm);
    }

    protected <T> int update(Collection<T> collection) {
        return mLiteOrm.update(collection);
    }

    public <T> int delete(T t) {
        return mLiteOrm.delete(t);
    }

    protected <T> int delete(Collection<T> collection) {
        return mLiteOrm.delete(collection);
    }

    public <T> int delete(Class<T> clazz) {
        return mLiteOrm.delete(clazz);
    }

    protected int delete(WhereBuilder where) {
        return mLiteOrm.delete(where);
    }

    protected <T> long queryCount(QueryBuilder<T> qb) {
        return mLiteOrm.queryCount(qb);
    }

    protected <T> long queryCount(Class<T> clazz) {
        return mLiteOrm.queryCount(clazz);
    }
}
