// Stand-in for LiteOrm (com.litesuits.orm), which no registry serves: columns and the values to set in them.
package com.litesuits.orm.db.model;

/**
 * Pairs column names with new values by position (columns[i] gets values[i]).
 */
public class ColumnsValue {
    public final String[] columns;
    public final Object[] values;

    public ColumnsValue(String[] columns, Object[] values) {
        if (columns == null || values == null || columns.length != values.length) {
            throw new IllegalArgumentException("columns and values must have the same length");
        }
        this.columns = columns;
        this.values = values;
    }
}
