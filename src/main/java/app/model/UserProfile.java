/*
 * Holds a user's id, name, email, phone and photo url plus an int, and exposes the text fields as
 * a map.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

public class UserProfile {

    private String userId;
    private String userName;
    private String userEmail;
    private String userPhone;
    private String userPhotoUrl;

    private int extra;

    public UserProfile(String userId, String userName, String userEmail, String userPhone, String userPhotoUrl, int extra) {
        this.userId = userId;
        this.userName = userName;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.userPhotoUrl = userPhotoUrl;
        this.extra = extra;
    }

    /**
     * Builds a new map on each call with five snake_case keys, one per string field; null fields
     * go in as null values.
     */
    public Map toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("user_id", userId);
        result.put("user_name", userName);
        result.put("user_email", userEmail);
        result.put("user_phone", userPhone);
        result.put("user_photo_url", userPhotoUrl);
        return result;
    }

}
