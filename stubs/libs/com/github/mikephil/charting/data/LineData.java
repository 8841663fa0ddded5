/*
 * Stand-in for MPAndroidChart, which no registry here serves: the data sets a line chart draws.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;
    private boolean highlightEnabled = true;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public LineDataSet getDataSetByIndex(int index) {
        if (index < 0 || index >= dataSets.size()) {
            return null;
        }
        return dataSets.get(index);
    }

    /**
     * Only the flag last set here; MPAndroidChart gives false when any single set has highlighting
     * off.
     */
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    /**
     * Turns highlighting on or off for every data set.
     */
    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
        for (LineDataSet set : dataSets) {
            set.setHighlightEnabled(enabled);
        }
    }

    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : dataSets) count += set.getEntryCount();
        return count;
    }
}
