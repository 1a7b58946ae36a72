// Stand-in for MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart, which no registry
// here serves).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
