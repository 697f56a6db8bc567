// Stand-in for ConsecutiveScroller (com.github.donkingliang:ConsecutiveScroller), which no registry serves.
package com.donkingliang.consecutivescroller;

import android.view.View;

import java.util.List;

/** A child of ConsecutiveScrollerLayout that names the views that scroll inside it. */
public interface IConsecutiveScroller {
    View getCurrentScrollerView();

    List<View> getScrolledViews();
}
