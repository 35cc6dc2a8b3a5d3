package cc.seltavik.com.chefchili.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.format.DateFormat;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.os.ConfigurationCompat;

import app.database.migrations.RecipeDatabase;
import app.model.DetailedRecord;
import app.model.Promo;
import channel.ChannelFactory;
import cc.seltavik.com.chefchili.activity.SplashActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.FilterSelection;

import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seltavik.cc.allnonveg.R;

import java.io.File;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class DeviceUtils {

    public static String formatNumber(float value, Locale locale) {
        NumberFormat format = NumberFormat.getNumberInstance(locale);
        // Grouping stays on and trailing zeros are dropped, so 1234.567f in Locale.US gives
        // "1,234.57" and 2.5f gives "2.5".
        format.setMaximumFractionDigits(2);
        return format.format(value);
    }

    public static boolean isNumeric(String value) {
        // Asterisks are dropped anywhere and at least one digit must follow any dot: "*12.5" and
        // "-.5" pass, while "5." and "" do not.
        return value != null && value.trim().replace("*", "").matches("-?\\d*\\.?\\d+");
    }

    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static String getDateFormatPattern(boolean withTime) {
        return withTime ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
    }

    public static String formatDate(Date date, boolean withTime) {
        // Locale.US keeps the digits and separators fixed even after applySelectedLanguage changes
        // the default locale. A new formatter is made on each call because SimpleDateFormat keeps
        // state between uses.
        return new SimpleDateFormat(getDateFormatPattern(withTime), Locale.US).format(date);
    }

    public static boolean isNotEmpty(String value) {
        return value != null && value.trim().length() > 0;
    }


    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when there is no default network.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    // the recipe flag columns a search leaves out: beef and pork when the user excluded them
    public static ArrayList<String> getSearchOptions(Context context) {
        SharedPreferences prefs = GlobalApplication.getPreferences(context);
        ArrayList<String> excludedFlags = new ArrayList<>();
        // Beef comes before pork; when neither is excluded, the list is empty.
        if (GlobalApplication.isBeefExcluded(prefs)) excludedFlags.add("beef_flag");
        if (GlobalApplication.isPorkExcluded(prefs)) excludedFlags.add("pork_flag");
        return excludedFlags;
    }

    // the pantry holds the base ingredients of the purchased shopping-list items
    public static void preparePantryData(Context context) {
        ArrayList baseIngredientIds = new ArrayList();
        for (DetailedRecord item : GlobalApplication.getIngredientDao().getAll()) {
            // Only records with rank 1 are kept; the list holds their getDuration values in the
            // order getAll returns them.
            if (item.getRank() == 1) baseIngredientIds.add(item.getDuration());
        }
        RecipeDatabase.getInstance(context).savePantryItems(baseIngredientIds);
    }

    // Starts the app anew from its splash screen.
    public static void restartToSplash(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK. Together they drop every activity
        // of the task before the splash screen opens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    // a new content database is synced again from scratch
    public static void resetSyncPrefs(SharedPreferences prefs) {
        // Both check times go back to 0, and apply writes them in the background.
        prefs.edit().putLong("sp_recipe_video_last_check_time_log", 0)
                .putLong("sp_yoga_last_check_time_log", 0)
                .apply();
    }

    // Applies the language the user chose (pref sp_selected_app_language_locale) to the app's resources.
    public static void applySelectedLanguage(Context context) {
        String language = GlobalApplication.getPreferences(context).getString("sp_selected_app_language_locale", null);
        if (language == null || language.isEmpty()) {
            return;
        }
        Locale locale = new Locale(language);
        // Setting the default also changes what later locale-dependent formatting without an
        // explicit locale produces. A null or empty preference leaves both the default and the
        // resources untouched.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    // A saved home filter list: a JSON array of FilterSelection, named in the current content language.
    public static ArrayList loadFilterSelections(SharedPreferences prefs, String prefKey, Context context, String category, boolean singleCategory) {
        String json = prefs.getString(prefKey, null);
        ArrayList selections = new ArrayList();
        if (json != null) {
            selections.addAll(Arrays.asList(new Gson().fromJson(json, FilterSelection[].class)));
        }
        return nameSelections(context, category, selections);
    }

    // The same list read entry by entry, where older versions saved only the keys ("Nuts") or positions as text.
    public static ArrayList loadFilterSelectionsManually(SharedPreferences prefs, String prefKey, Context context, String category, boolean singleCategory) {
        String json = prefs.getString(prefKey, null);
        ArrayList selections = new ArrayList();
        if (json != null) {
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                FilterSelection selection = new FilterSelection();
                if (element.isJsonObject()) {
                    JsonObject object = element.getAsJsonObject();
                    // The position may be saved as a number or as text, so it is read as a string
                    // and trimmed before parsing; text that is not an integer throws
                    // NumberFormatException and loading stops.
                    if (object.has("position")) selection.setPosition(Integer.parseInt(object.get("position").getAsString().trim()));
                    if (object.has("key")) selection.setKey(object.get("key").getAsString());
                    if (object.has("value")) selection.setValue(object.get("value").getAsString());
                } else {
                    // A bare string entry becomes a selection with only its key; its position
                    // stays whatever FilterSelection starts with.
                    selection.setKey(element.getAsString());
                }
                selections.add(selection);
            }
        }
        return nameSelections(context, category, selections);
    }

    public static void saveFilterSelections(SharedPreferences prefs, String prefKey, ArrayList selections) {
        prefs.edit().putString(prefKey, new Gson().toJson(selections)).apply();
    }

    // A home filter list (field filterField, e.g. "filter_allergy") of the user's Firestore document.
    public static ArrayList parseFilterSelections(Context context, DocumentSnapshot document, String filterField, String category, boolean singleCategory) {
        ArrayList selections = new ArrayList();
        Object field = document.get(filterField);
        // A missing field, or one that is not a list, gives an empty list.
        if (field instanceof List) {
            for (Object item : (List) field) {
                Map map = (Map) item;
                FilterSelection selection = new FilterSelection();
                // Firestore hands back whole numbers as Long, so the position is read through
                // Number. An entry without a position throws here.
                selection.setPosition(((Number) map.get("position")).intValue());
                selection.setKey((String) map.get("key"));
                selection.setValue((String) map.get("value"));
                selections.add(selection);
            }
        }
        return nameSelections(context, category, selections);
    }

    private static ArrayList nameSelections(Context context, String category, ArrayList selections) {
        for (Object item : selections) {
            FilterSelection selection = (FilterSelection) item;
            // The name comes from the database in the current content language and replaces the
            // saved value. When the database has no name for the position, the saved value stays.
            String name = RecipeDatabase.getInstance(context).getFilterName(category, selection.getPosition());
            if (name != null) {
                selection.setValue(name);
            }
        }
        // The same list is changed in place and returned.
        return selections;
    }

    // A short message to the user.
    public static void showMessage(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    // A message at the given place on the screen, shown count times in a row to stay longer.
    public static void showStyledToast(Context context, String message, int gravity, int duration, int count) {
        // A count of 0 or less shows nothing.
        for (int i = 0; i < count; i++) {
            Toast toast = Toast.makeText(context, message, duration);
            toast.setGravity(gravity, 0, 0);
            toast.show();
        }
    }

    // The image pack through the system's download manager, saved as fileName in the db path; its download id.
    public static long enqueueCloudDownload(Context context, String url, String notificationText, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(notificationText);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setDestinationUri(Uri.fromFile(new File(GlobalApplication.getDbPath(context), fileName)));
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // This id is how the download manager's queries and completion broadcasts refer to this
        // download.
        return downloadManager.enqueue(request);
    }

    // A download or unzip notification; a progress above 0 (or an indeterminate one) shows the progress bar.
    public static void showProgressNotification(Context context, String text, int notificationId, int progress, boolean indeterminate) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (needsNotificationChannel()) {
            // The channel is created on every call; recreating one with the same id does not
            // change its importance.
            notificationManager.createNotificationChannel(ChannelFactory.create("chefchili_download_notifications",
                    context.getString(R.string.app_name) + " Downloads", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "chefchili_download_notifications")
                .setSmallIcon(getSmallIcon())
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setOnlyAlertOnce(true);
        if (progress > 0 || indeterminate) {
            // The maximum is 100, so progress is a percentage. A progress of 0 that is not
            // indeterminate shows no bar.
            builder.setProgress(100, progress, indeterminate);
        }
        notificationManager.notify(notificationId, builder.build());
    }

    // Starts the image pack download again with the request ImagePackDownloader saved.
    public static void restartImageDownload(Context context, boolean usePlayAssets) {
        SharedPreferences prefs = GlobalApplication.getPreferences(context);
        // Any key ImagePackDownloader has not saved falls back to 0, "" or false.
        Promo promo = new Promo(prefs.getInt("packageNumber", 0), prefs.getString("url", ""), prefs.getString("fileName", ""),
                prefs.getString("notificationText", ""), prefs.getString("updateToVersion", ""),
                prefs.getInt("ebookId", 0), prefs.getBoolean("ebookMode", false));
        new ImagePackDownloader(context).requestDownload(promo, usePlayAssets);
    }

    // Whether the device is online; when it is not and showMessage is set, the user is told so.
    public static boolean isNetworkAvailable(Context context, boolean showMessage) {
        boolean available = isNetworkAvailable(context);
        if (!available && showMessage) {
            showMessage(context, R.string.no_internet_connection);
        }
        return available;
    }

    // The width of one of count items side by side across the screen.
    public static int getItemWidth(Activity activity, int count) {
        // Integer division rounds down: a 1080 px wide screen and 3 items give 360. A count of 0
        // throws ArithmeticException.
        return activity.getResources().getDisplayMetrics().widthPixels / count;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // a receiver's texts in the language the user chose
    public static void prepareReceiver(Context context) {
        applySelectedLanguage(context);
    }

    // The splash screen, as a notification opens the app; mode 1 starts the app's task afresh.
    public static Intent getLaunchIntent(Context context, int mode) {
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK is needed because the intent may be started from a notification or receiver,
        // which is outside any activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (mode == 1) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    public static int getPendingIntentFlags() {
        // Android 12 and later require the mutability to be stated. UPDATE_CURRENT replaces the
        // extras of a matching pending intent that already exists.
        return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    }

    // "butter chicken" -> "Butter Chicken": each word, as the separator parts them, with a capital
    public static String formatTitle(String title, String separator) {
        if (title == null) {
            return "";
        }
        StringBuilder formatted = new StringBuilder();
        // The separator is quoted so that characters such as "." or "|" match literally. Empty
        // words from doubled separators are kept, but empty words at the end are dropped by split.
        for (String word : title.split(Pattern.quote(separator))) {
            if (formatted.length() > 0) formatted.append(separator);
            formatted.append(word.isEmpty() ? word : word.substring(0, 1).toUpperCase() + word.substring(1));
        }
        return formatted.toString();
    }

    public static int getSmallIcon() {
        return R.drawable.ic_notification;
    }

    // the app's icon, as a notification's large icon
    public static Bitmap loadLargeIcon(Context context) {
        Drawable icon = context.getApplicationInfo().loadIcon(context.getPackageManager());
        // The icon is drawn at a fixed 96 x 96 pixels, whatever the screen density.
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 96, 96);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static boolean needsNotificationChannel() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    // Whether a process of the package (the app itself) is running.
    public static boolean isAppRunning(Context context, String packageName) {
        List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only an exact name match counts, so a process named with a ":suffix" does not.
                if (process.processName.equals(packageName)) return true;
            }
        }
        return false;
    }

    // the time of day as the user's clock shows it: 24-hour or with am/pm
    public static String getTimePattern(Context context) {
        // The 12-hour pattern gives times such as "3:05 PM".
        return DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
    }

    // the language the app's texts are shown in
    public static Locale getLocale(Context context) {
        // Only the first locale of the configuration's list is used.
        return ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
    }

    // "|1|4|" -> "1|4": a delimited column's value without its leading and trailing delimiters
    public static String cleanDelimitedValues(String value, String delimiter) {
        if (value == null) return "";
        while (value.startsWith(delimiter)) value = value.substring(delimiter.length());
        while (value.endsWith(delimiter)) value = value.substring(0, value.length() - delimiter.length());
        return value;
    }

    // the Google Fit access the step sync asks for: reading the step counts
    public static FitnessOptions getFitnessOptions() {
        return FitnessOptions.builder().addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ).build();
    }

    // The upload of the user's video has started: its notification, until the upload's progress shows.
    public static void showUploadNotification(Context context, int notificationId) {
        // With progress 0 the bar only appears because indeterminate is set.
        showProgressNotification(context, context.getString(R.string.uploading_video), notificationId, 0, true);
    }
}
