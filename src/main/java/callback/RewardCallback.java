/*
 * Single no-argument hook, onRewarded, with no failure or cancel counterpart.
 */
package callback;

public interface RewardCallback {
    void onRewarded();
}
