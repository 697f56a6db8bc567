/*
 * Mutable box for one int index, 0 until assigned.
 */
package event2;

public class IndexHolder {
    public int index;
}
