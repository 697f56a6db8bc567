/*
 * Callback receiving a checked Date and whether the check was forced.
 */
package ui.picker;

import java.util.Date;

public interface DateCheckedCallback {
    void onDateChecked(Date date, boolean force);
}
