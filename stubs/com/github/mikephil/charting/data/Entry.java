// Stand-in for MPAndroidChart's Entry (com.github.PhilJay:MPAndroidChart, which no registry here
// serves).
package com.github.mikephil.charting.data;

public class Entry {
    private final float y;

    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
