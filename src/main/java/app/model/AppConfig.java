/*
 * Holds four identifiers for an application and turns them into a map keyed by snake_case names.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

public class AppConfig {

    private String applicationId;
    private String applicationName;
    private String androidPackageId;
    private String iosPackageId;

    public AppConfig(String applicationId, String applicationName, String androidPackageId, String iosPackageId) {
        this.applicationId = applicationId;
        this.applicationName = applicationName;
        this.androidPackageId = androidPackageId;
        this.iosPackageId = iosPackageId;
    }

    /**
     * Builds a new HashMap on each call, so callers can change the result without touching this
     * object; null fields go in as null values, which HashMap allows.
     */
    public Map toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("application_id", applicationId);
        result.put("application_name", applicationName);
        result.put("android_package_id", androidPackageId);
        result.put("ios_package_id", iosPackageId);
        return result;
    }

}
