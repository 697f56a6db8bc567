/*
 * Wraps a MarketMayFollowView in a skinnable nested scroll view without over-scroll, and forwards
 * loading and add-stock calls to it.
 */
package com.melritec.watchlist.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.v4.SkinNestedScrollView;

public class MarketUnNestMayFollowView extends SkinNestedScrollView {
    private MarketMayFollowView mayFollowView;

    public MarketUnNestMayFollowView(Context context) {
        this(context, null);
    }

    public MarketUnNestMayFollowView(Context context, AttributeSet attrs) {
        // -1 is passed on as defStyleAttr, as MarketMayFollowView does in its own constructors.
        this(context, attrs, -1);
    }

    public MarketUnNestMayFollowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The inner view is created with this view's context, so its LifecycleOwner casts depend
        // on that same context.
        mayFollowView = new MarketMayFollowView(getContext());
        addView(mayFollowView);
    }

    public void loadData() {
        if (mayFollowView == null) {
            return;
        }
        mayFollowView.loadData();
    }

    public void setAddStockListVisible(boolean visible) {
        if (mayFollowView == null) {
            return;
        }
        mayFollowView.setAddStockListVisible(visible);
    }

    public void setOnAddStockClickListener(OnClickListener listener) {
        if (mayFollowView == null) {
            return;
        }
        if (listener == null) {
            return;
        }
        // A null listener is ignored; otherwise the listener becomes the click listener of the
        // inner view as a whole.
        mayFollowView.setOnClickListener(listener);
    }
}
