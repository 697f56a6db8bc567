package ui.picker;

import android.view.View;

/**
 * Single-method interface, so it can be supplied as a lambda; the method doc lists the arguments.
 */
public interface PickerConfigListener {
    /**
     * Callback for options selection event
     *
     * @param options1      selected index for first column
     * @param option2       selected index for second column
     * @param options3      selected index for third column
     * @param v             triggering view
     */
    void onOptionsSelect(
            int options1, int option2, int options3, View v
    );
}
