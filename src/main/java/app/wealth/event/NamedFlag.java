/*
 * Pairs a text label with an on/off flag; both fields are public and mutable.
 */
package app.wealth.event;

public class NamedFlag {

    public String label;
    public boolean enabled;

    public NamedFlag(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }
}
