/*
 * Nested scroll view with over-scroll turned off that hosts a single watch list view. The watch
 * list view is created through the watch list router's window service during construction. Its
 * public methods forward to that view and return silently while it is null.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.watchlist.WatchListRouter;

import com.melritec.watchlist.export.router.WatchListWindowService;
import com.melritec.watchlist.export.widget.WatchListView;

import skin.support.v4.SkinNestedScrollView;

public class MarketNestedMayFollowView extends SkinNestedScrollView {
    private WatchListView watchListView;

    public MarketNestedMayFollowView(Context context) {
        this(context, null);
    }

    public MarketNestedMayFollowView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MarketNestedMayFollowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    private void setupView() {
        setOverScrollMode(OVER_SCROLL_NEVER);
        // The window service builds the view for this context, and its root view becomes this
        // scroll view's only child, which is the single child a scroll view allows.
        watchListView = WatchListRouter.instance.getWindowService().get().createWindow(getContext());
        addView(watchListView.getView());
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        if (null == watchListView) {
            return;
        }
        watchListView.loadData();
    }

    /**
     * 设置是否显示添加股票列表
     */
    public void setAddStockListVisible(boolean visible) {
        if (null == watchListView) {
            return;
        }
        watchListView.setAddStockListVisible(visible);
    }

    public void setOnAddStockClickListener(OnClickListener onClickListener) {
        // A null listener is ignored, so this method cannot be used to clear an existing click
        // listener.
        if (null == watchListView || null == onClickListener) {
            return;
        }
        // The listener goes on the watch list's root view, so a tap anywhere on that view triggers
        // it, not only on an add button.
        watchListView.getView().setOnClickListener(onClickListener);
    }
}
