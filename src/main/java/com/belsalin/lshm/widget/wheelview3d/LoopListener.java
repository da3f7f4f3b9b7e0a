package com.belsalin.lshm.widget.wheelview3d;

import com.belsalin.lshm.modules.other.model.LoopViewData;

/**
 * Told which row of a LoopView came to rest in the middle.
 */
public abstract class LoopListener {

    public abstract void onItemSelect(int item, LoopViewData data);
}
