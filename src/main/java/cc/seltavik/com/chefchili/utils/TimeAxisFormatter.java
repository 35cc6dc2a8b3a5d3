/*
 * Formats chart axis values, taken as hours of the day, into 12-hour labels with am and pm
 * suffixes read from string resources.
 */
package cc.seltavik.com.chefchili.utils;

import android.content.Context;

import com.seltavik.cc.allnonveg.R;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

public class TimeAxisFormatter extends ValueFormatter {

    private final String amLabel;
    private final String pmLabel;

    public TimeAxisFormatter(Context context) {
        amLabel = context.getString(R.string.time_am);
        pmLabel = context.getString(R.string.time_pm);
    }


    /**
     * 0 and 24 give 12 with the am label, 9 gives 9 am, 12 gives 12 pm and 15 gives 3 pm.
     * Fractions are rounded by %.0f only after the branch is chosen, so 11.6 shows as 12 with the
     * am label.
     */
    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        if (value == 0) {
            return "12" + amLabel;
        } else if (value == 24) {
            return "12" + amLabel;
        } else if (value < 12) {
            return String.format(Locale.ENGLISH, "%.0f", value) + amLabel;
        } else if (value == 12) {
            return String.format(Locale.ENGLISH, "%.0f", value) + pmLabel;
        } else {
            return String.format(Locale.ENGLISH, "%.0f", (value - 12)) + pmLabel;
        }
    }
}
