/*
 * Delivers a raw ArrayList or an Exception; ListSyncTask passes back its input list.
 */
package callbacks;

import java.util.ArrayList;

public interface ListResultCallback {
    void onSuccess(ArrayList list);

    void onFailure(Exception e);
}
