/*
 * Stand-in for MPAndroidChart, which no registry here serves: one point of a line, at x and y,
 * with the colour its dot is drawn in (the app's build of the library adds setPointColor).
 */
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private float y;
    private Integer pointColor;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    /**
     * Colour of this point's dot; without one the dot takes its data set's colour.
     */
    public void setPointColor(int color) {
        this.pointColor = color;
    }

    public Integer getPointColor() {
        return pointColor;
    }
}
