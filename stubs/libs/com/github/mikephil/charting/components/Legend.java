/*
 * Stand-in for MPAndroidChart, which no registry here serves: the legend of the data sets' labels
 * and colours, drawn under the chart.
 */
package com.github.mikephil.charting.components;

/**
 * Only the base settings here; MPAndroidChart's Legend adds many more.
 */
public class Legend extends ComponentBase {
}
