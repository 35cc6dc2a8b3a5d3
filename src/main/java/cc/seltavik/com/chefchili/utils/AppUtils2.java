package cc.seltavik.com.chefchili.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import app.database.migrations.RecipeDatabase;
import app.model.DetailedRecord;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import java.text.NumberFormat;
import java.util.ArrayList;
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

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    // the recipe flag columns a search leaves out: beef and pork when the user excluded them
    public static ArrayList<String> getSearchOptions(Context context) {
        SharedPreferences prefs = GlobalApplication.getPreferences(context);
        ArrayList<String> excludedFlags = new ArrayList<>();
        if (GlobalApplication.isBeefExcluded(prefs)) excludedFlags.add("beef_flag");
        if (GlobalApplication.isPorkExcluded(prefs)) excludedFlags.add("pork_flag");
        return excludedFlags;
    }

    // the pantry holds the base ingredients of the purchased shopping-list items
    public static void preparePantryData(Context context) {
        ArrayList baseIngredientIds = new ArrayList();
        for (DetailedRecord item : GlobalApplication.getIngredientDao().getAll()) {
            if (item.getRank() == 1) baseIngredientIds.add(item.getDuration());
        }
        RecipeDatabase.getInstance(context).savePantryItems(baseIngredientIds);
    }
}
