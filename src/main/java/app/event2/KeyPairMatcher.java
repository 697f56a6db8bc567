/*
 * Holds two expected keys and an enabled flag, and tests whether a pair of strings equals the
 * keys.
 */
package app.event2;

import android.text.TextUtils;

public class KeyPairMatcher {
    public String firstKey;
    public String secondKey;
    public boolean enabled;

    public KeyPairMatcher(boolean enabled, String firstKey, String secondKey) {
        this.enabled = enabled;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    /**
     * Both arguments must be non-empty and equal the keys in order, and enabled is not consulted.
     * For example, ("a","b") matches only when firstKey is "a" and secondKey is "b".
     */
    public boolean matches(String function, String silent) {
        return !TextUtils.isEmpty(function)
                && !TextUtils.isEmpty(silent)
                && function.equals(firstKey)
                && silent.equals(secondKey);
    }
}
