// Stand-in for LiteOrm (com.litesuits.orm), which no registry serves: a SELECT over one entity class.
package com.litesuits.orm.db.assit;

import java.util.ArrayList;
import java.util.List;

/**
 * Which columns, rows and order to read from the table of one entity class. Conditions are
 * written with column names and "?" placeholders; their values are bound as SQL parameters.
 */
public class QueryBuilder<T> {

    private final Class<T> queryClass;
    private final WhereBuilder whereBuilder;
    private String[] columns;
    private final List<String> orderBy = new ArrayList<>();

    public QueryBuilder(Class<T> queryClass) {
        this.queryClass = queryClass;
        this.whereBuilder = new WhereBuilder(queryClass);
    }

    public static <T> QueryBuilder<T> create(Class<T> queryClass) {
        return new QueryBuilder<>(queryClass);
    }

    /** Reads only these columns; the other fields of the results keep their initial values. */
    public QueryBuilder<T> columns(String[] columns) {
        this.columns = columns;
        return this;
    }

    public QueryBuilder<T> where(String condition, Object... whereArgs) {
        whereBuilder.append(condition, whereArgs);
        return this;
    }

    /** Appends "column=?" with the value. */
    public QueryBuilder<T> whereEquals(String column, Object value) {
        whereBuilder.append(column + "=?", value);
        return this;
    }

    public QueryBuilder<T> whereAppendAnd() {
        whereBuilder.append(" AND ");
        return this;
    }

    /** Adds a descending sort on the column, after any sort added before. */
    public QueryBuilder<T> appendOrderDescBy(String column) {
        orderBy.add(column + " DESC");
        return this;
    }

    public Class<T> getQueryClass() {
        return queryClass;
    }

    /** The selected columns, or null for all. */
    public String[] getColumns() {
        return columns;
    }

    public WhereBuilder getWhereBuilder() {
        return whereBuilder;
    }

    /** The ORDER BY terms joined by commas, empty when none. */
    public String getOrderBy() {
        return String.join(", ", orderBy);
    }
}
