/*
 * Mutable box for one boolean flag, false until assigned.
 */
package event2;

public class FlagHolder {
    public boolean flag;
}
