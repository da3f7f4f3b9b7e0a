// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry here serves.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

/** What a chart reads from a set of entries to show them. */
public interface IDataSet<T extends Entry> {

    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    int getColor();

    boolean isVisible();

    boolean isDrawValuesEnabled();

    float getValueTextSize();

    /** Null when no formatter was set; the chart then writes the plain number. */
    IValueFormatter getValueFormatter();
}
