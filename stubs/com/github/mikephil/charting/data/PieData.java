// Stand-in for MPAndroidChart's PieData (com.github.PhilJay:MPAndroidChart, which no registry here
// serves).
package com.github.mikephil.charting.data;

/**
 * Holds one slice set; its sum adds the absolute slice values.
 */
public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry entry : dataSet.getEntries()) {
            sum += Math.abs(entry.getValue());
        }
        return sum;
    }
}
