// Stand-in for LiteOrm (com.litesuits.orm), which no registry serves: the ON CONFLICT clause of an update.
package com.litesuits.orm.db.model;

public enum ConflictAlgorithm {
    /** No conflict clause: a plain UPDATE. */
    None("");

    private final String sql;

    ConflictAlgorithm(String sql) {
        this.sql = sql;
    }

    /** The text that follows the UPDATE keyword. */
    public String getSql() {
        return sql;
    }
}
