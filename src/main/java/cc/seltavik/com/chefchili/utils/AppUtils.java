package cc.seltavik.com.chefchili.utils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.HashMap;

import callbacks.MapCallback;
import cc.seltavik.com.chefchili.application.GlobalApplication;

public class AppUtils {

    public static String getUserId() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        return user == null ? null : user.getUid();
    }

    public static void fetchApiKeys(MapCallback callback) {
        GlobalApplication.getMainFirestore().collection("app_settings").document("api_keys").get()
                .addOnSuccessListener(document -> callback.onSuccess(document.exists() ? new HashMap(document.getData()) : null))
                .addOnFailureListener(callback::onFailure);
    }
}
