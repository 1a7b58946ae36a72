// Stand-in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart, which no registry here
// serves).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
