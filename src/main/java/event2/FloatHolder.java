/*
 * Mutable box for one float value, set at construction and changeable later.
 */
package event2;

public class FloatHolder {
    public float value;

    public FloatHolder(float value) {
        this.value = value;
    }
}
