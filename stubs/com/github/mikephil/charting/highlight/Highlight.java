// Stand-in for MPAndroidChart's Highlight (com.github.PhilJay:MPAndroidChart, which no registry
// here serves): for a pie, x is the slice index.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;

    public Highlight(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
