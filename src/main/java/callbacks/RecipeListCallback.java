/*
 * Raw ArrayList on success, Exception on error, plus a separate boolean onFinished hook.
 */
package callbacks;

import java.util.ArrayList;

public interface RecipeListCallback {
    void onSuccess(ArrayList recipeIds);

    void onError(Exception e);

    void onFinished(boolean success);
}
