/*
 * Wraps one boolean enabled value, set through the constructor and publicly mutable.
 */
package app.event2;

public class EnabledHolder {
    public EnabledHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean enabled;
}
