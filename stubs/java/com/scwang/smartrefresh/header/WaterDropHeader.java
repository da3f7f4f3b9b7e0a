// Stand-in for SmartRefreshHeader 1.x (com.scwang.smartrefresh.header), which no registry serves:
// the water-drop header is drawn by the served 2.x MaterialHeader (a spinner) instead.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.MaterialHeader;

public class WaterDropHeader extends MaterialHeader {

    public WaterDropHeader(Context context) {
        super(context);
    }

    public WaterDropHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
