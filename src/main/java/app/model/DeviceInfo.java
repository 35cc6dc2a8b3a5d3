/*
 * Holds a device id and a version and exposes them as a map.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {

    private String deviceId;
    private int version;

    public DeviceInfo(String deviceId, int version) {
        this.deviceId = deviceId;
        this.version = version;
    }

    /**
     * Builds a new map on each call; version is autoboxed to Integer.
     */
    public Map toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("device_id", deviceId);
        result.put("version", version);
        return result;
    }

}
