/*
 * Delivers a raw HashMap on success, or the Exception on failure.
 */
package callbacks;

import java.util.HashMap;

public interface MapCallback {
    void onSuccess(HashMap result);

    void onFailure(Exception e);
}
