/*
 * Success-or-failure pair: failure carries the Exception, while success carries nothing.
 */
package callbacks;

public interface CompletionCallback {
    void onSuccess();

    void onFailure(Exception e);
}
