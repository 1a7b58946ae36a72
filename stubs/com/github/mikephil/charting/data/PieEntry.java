// Stand-in for MPAndroidChart's PieEntry (com.github.PhilJay:MPAndroidChart, which no registry
// here serves): a slice's value; its label is not drawn.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public PieEntry(float value, String label) {
        super(value);
    }

    public float getValue() {
        return getY();
    }
}
