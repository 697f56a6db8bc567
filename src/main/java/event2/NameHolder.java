/*
 * Mutable box for one name string, null until assigned.
 */
package event2;

public class NameHolder {
    public String name;
}
