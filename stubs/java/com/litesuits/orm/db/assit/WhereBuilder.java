// Stand-in for LiteOrm (com.litesuits.orm), which no registry serves: a WHERE clause with its parameters.
package com.litesuits.orm.db.assit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A WHERE clause over the table of one entity class. Column names are the @Column names; every
 * value is bound as an SQL parameter ("?"), never put into the text.
 */
public class WhereBuilder {

    private final Class<?> tableClass;
    private final StringBuilder where = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    protected WhereBuilder(Class<?> tableClass) {
        this.tableClass = tableClass;
    }

    public static WhereBuilder create(Class<?> tableClass) {
        return new WhereBuilder(tableClass);
    }

    /**
     * Appends a condition such as "isLogin=?" with the values of its placeholders.
     */
    public WhereBuilder where(String condition, Object... whereArgs) {
        append(condition, whereArgs);
        return this;
    }

    void append(String text, Object... whereArgs) {
        where.append(text);
        if (whereArgs != null) {
            args.addAll(Arrays.asList(whereArgs));
        }
    }

    public Class<?> getTableClass() {
        return tableClass;
    }

    /** The condition text, empty when none was given. */
    public String getWhere() {
        return where.toString();
    }

    public Object[] getWhereArgs() {
        return args.toArray();
    }
}
