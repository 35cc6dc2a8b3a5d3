package cc.seltavik.com.chefchili.utils;

import android.text.TextUtils;

import java.util.ArrayList;

public class GeneralUtils {

    // The entries of a list as one text, a line each (a contribution's ingredients).
    public static String listToString(ArrayList<String> list) {
        // No newline follows the last entry; a one-entry list gives just that entry.
        return TextUtils.join("\n", list);
    }
}
