/*
 * Mutable box for one boolean enabled flag, false until assigned.
 */
package event2;

public class EnabledHolder {
    public boolean enabled;
}
