package com.melritec.android.libui.guideview;

import android.view.View;

/**
 * What a {@link GuideBuilder} collects for one {@link GuideView2}: the target, the mask's colour
 * and alpha, the highlight's padding, corner and shape, and how the guide is dismissed.
 */
class Configuration {

    static final int STYLE_ROUND_RECT = 0;
    static final int STYLE_CIRCLE = 1;

    View targetView;
    int targetId = View.NO_ID;

    int fullingColorRes = android.R.color.black;
    int fullingAlpha = 150;
    int highTargetCorner;
    int highTargetGraphStyle = STYLE_ROUND_RECT;

    int padding;
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;

    /** Added to every component's margins. */
    int marginX;
    int marginY;

    /** Draws the mask over the target too instead of leaving it clear. */
    boolean overlayTarget;
    /** Lets touches through the mask to the views beneath. */
    boolean clickThrough;
    /** A back press or a tap on the mask dismisses the guide. */
    boolean dismissOnBack = true;

    int enterAnimationRes = -1;
    int exitAnimationRes = -1;
}
