// Stand-in for MPAndroidChart's ComponentBase (com.github.PhilJay:MPAndroidChart, which no
// registry here serves).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    // The chart draws neither its description nor its legend.
    public void setEnabled(boolean enabled) {
    }
}
