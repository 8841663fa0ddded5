/*
 * Stand-in for MPAndroidChart, which no registry here serves: what every part of a chart has, a
 * switch, a text colour and a text size.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    /**
     * Text size in dp.
     */
    public float getTextSize() {
        return textSize;
    }

    /**
     * Stored as given; MPAndroidChart clamps the size to 6–24 dp and stores it in pixels.
     */
    public void setTextSize(float size) {
        this.textSize = size;
    }
}
