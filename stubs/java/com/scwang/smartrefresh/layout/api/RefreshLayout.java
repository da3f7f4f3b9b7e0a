// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: the 1.x
// name of the layout interface, handed on to the served 2.x com.scwang.smart.refresh.layout.
package com.scwang.smartrefresh.layout.api;

/**
 * The 1.x refresh layout type that the 1.x listeners receive; all its operations are those of
 * the served 2.x interface.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
