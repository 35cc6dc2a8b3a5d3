/* Plain stand-in for MPAndroidChart's AxisBase (not served by a registry): the axis a label is formatted for. */
package com.github.mikephil.charting.components;

public abstract class AxisBase {
}
