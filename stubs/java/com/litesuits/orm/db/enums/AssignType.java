// Stand-in for LiteOrm (com.litesuits.orm), which no registry serves: how a primary key gets its value.
package com.litesuits.orm.db.enums;

public enum AssignType {
    /** The caller sets the key before saving. */
    BY_MYSELF,
    /** The database numbers the row on insert when the key is 0 (or null), and the key is written back. */
    AUTO_INCREMENT
}
