/*
 * Callback receiving the single Date chosen in a picker.
 */
package ui.picker;

import java.util.Date;

public interface DateCallback {
    void onDateSelect(Date date);
}
