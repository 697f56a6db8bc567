/*
 * Callback accepting one untyped object, which the receiver must cast.
 */
package ui.picker;

public interface ObjectCallback {
    void accept(Object o);
}
