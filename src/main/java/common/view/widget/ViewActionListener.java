/*
 * Single-method callback that performs an action on the given view.
 */
package common.view.widget;

import android.view.View;

public interface ViewActionListener {

    void perform(View view);
}
