/*
 * Adds paging to BaseView: implementers report a page index and page count, clear paging data,
 * turn a Collection into a List, and expose a StatusChangListener.
 */
package com.belsalin.lshm.base.view;

import com.belsalin.lshm.widget.autoloadding.StatusChangListener;

import java.util.Collection;
import java.util.List;

public interface BaseListView extends BaseView {
    int getPageindex();

    void clearPagingData();

    int getPageCount();

    <T> List<T> getValidData(Collection<T> collection);

    StatusChangListener getStatusChangListener();
}
