package cc.seltavik.com.chefchili.utils;

import android.os.Build;

import java.text.NumberFormat;
import java.util.Locale;

public class AppUtils2 {

    public static String formatNumber(float value, Locale locale) {
        NumberFormat format = NumberFormat.getNumberInstance(locale);
        format.setMaximumFractionDigits(2);
        return format.format(value);
    }

    public static boolean isNumeric(String value) {
        return value != null && value.trim().replace("*", "").matches("-?\\d*\\.?\\d+");
    }

    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isNotEmpty(String value) {
        return value != null && value.trim().length() > 0;
    }
}
