/*
 * Callback receiving the clicked Date and the View that was tapped.
 */
package ui.picker;

import android.view.View;

import java.util.Date;

public interface TimeSelectListener {
    void onDateViewClick(Date date, View v);
}
