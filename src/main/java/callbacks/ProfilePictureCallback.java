/*
 * Single success hook carrying a path string; there is no failure method.
 */
package callbacks;

public interface ProfilePictureCallback {
    void onSuccess(String path);
}
