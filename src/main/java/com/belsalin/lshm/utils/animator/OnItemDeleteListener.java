/*
 * Callback with one method, invoked to report that an item was deleted.
 */
package com.belsalin.lshm.utils.animator;

public interface OnItemDeleteListener {
    void onDelete();
}
