/*
 * One-method callback handing back an untyped result that callers must cast.
 */
package util;

public interface ResultCallback {
    void onResult(Object result);
}
