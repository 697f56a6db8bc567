/*
 * Turns a GuideView into a child view carrying its placement values and locates a target view
 * relative to a container; GuideView2 uses both to build its mask.
 */
package com.melritec.android.libui.guideview;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class GuideViewUtils {

    public static View createGuideView(LayoutInflater inflater, GuideView ab) {
        View child = ab.createView(inflater);
        MaskView.LayoutParams lp = new MaskView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        lp.leftMargin = ab.getLeftMargin();
        lp.topMargin = ab.getTopMargin();
        lp.highTargetCorner = ab.getHighTargetCorner();
        lp.fullingAlpha = ab.getFullingAlpha();
        lp.anchor = ab.getAnchorType();
        lp.fitPosition = ab.getAlignType();
        child.setLayoutParams(lp);

        return child;
    }

    public static Rect getTargetRect(View targetView, int offsetWidth, int offsetHeight) {
        int[] outLocation = new int[2];
        targetView.getLocationInWindow(outLocation);
        Rect targetRect = new Rect();
        // Uses the measured size, so an unmeasured view yields an empty rect; window position (40,
        // 500), size 100x50 and offset (0, 200) give (40, 300, 140, 350).
        targetRect.set(outLocation[0], outLocation[1], outLocation[0] + targetView.getMeasuredWidth(), outLocation[1] + targetView.getMeasuredHeight());
        targetRect.offset(-offsetWidth, -offsetHeight);
        return targetRect;
    }
}
