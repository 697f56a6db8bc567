package com.melritec.libtrack.expourse;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container whose pages the exposure tracker (ExposureTracker2) reports as shown; the layouts
 * of the global-purchase screen and the news container hold their content in it. It lays out its
 * children as a FrameLayout does.
 */
public class ExposureTrackerFrameLayout extends FrameLayout {

    public ExposureTrackerFrameLayout(Context context) {
        super(context);
    }

    public ExposureTrackerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
