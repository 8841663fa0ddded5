/*
 * Stand-in for MPAndroidChart, which no registry here serves: the text a chart writes in its
 * lower right corner.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
