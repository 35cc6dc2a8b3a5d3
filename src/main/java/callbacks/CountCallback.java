/*
 * Delivers an int count on success, or the Exception on failure.
 */
package callbacks;

public interface CountCallback {
    void onSuccess(int count);

    void onFailure(Exception e);
}
