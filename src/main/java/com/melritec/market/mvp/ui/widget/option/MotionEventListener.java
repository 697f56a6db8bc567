/*
 * Callback contract for handing a raw touch MotionEvent to a listener.
 */
package com.melritec.market.mvp.ui.widget.option;

import android.view.MotionEvent;

public interface MotionEventListener {
    void onMotionEvent(MotionEvent ev);
}
