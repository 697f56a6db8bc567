/*
 * Bundles an int value with an enabled flag, both public and mutable.
 */
package app.event2;

public class IntFlagHolder {

    public int value;
    public boolean enabled;

    public IntFlagHolder(int value, boolean enabled) {
        this.value = value;

        this.enabled = enabled;
    }
}
