package com.belsalin.lshm.widget.autoloadding;

/**
 * Told by HttpCallBack how a list request ended: failure() on an error, complete() on an answer.
 */
public interface StatusChangListener {

    void failure();

    void complete();
}
