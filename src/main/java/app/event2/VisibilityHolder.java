/*
 * Wraps one boolean visible value, set at construction and mutable afterwards.
 */
package app.event2;

public class VisibilityHolder {
    public VisibilityHolder(boolean visible){
        this.visible = visible;
    }

    public boolean visible;
}
