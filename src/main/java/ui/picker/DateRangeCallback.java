/*
 * Callback receiving a start Date and an end Date.
 */
package ui.picker;

import java.util.Date;

public interface DateRangeCallback {

    void onDateRange(Date start, Date end);
}
