/*
 * Callback receiving three selected int values, one per column.
 */
package ui.picker;

public interface OptionsSelectListener {
    void onValuesSelect(int value1, int value2, int value3);
}
