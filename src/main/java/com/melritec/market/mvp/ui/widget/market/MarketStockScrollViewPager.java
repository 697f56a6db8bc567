/*
 * Page container that leaves horizontal drags to its inner scrollers. ViewPager asks canScroll
 * before taking a drag; a child ViewPager or LBRecyclerView makes it answer true, so this pager
 * yields the gesture to that child. LBNestedViewPager children, and the pager itself, get the
 * default check.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.recyclerview.LBRecyclerView;
import com.melritec.android.libui.viewpager.LBNestedViewPager;
import com.melritec.android.libui.viewpager.ViewPagerFixed;

public class MarketStockScrollViewPager extends ViewPagerFixed {
    public MarketStockScrollViewPager(Context context) {
        super(context);
    }

    public MarketStockScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v != this && v instanceof LBNestedViewPager) {
            return super.canScroll(v, checkV, dx, x, y);
        } else if (v != this && (v instanceof ViewPager || v instanceof LBRecyclerView)) {

            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);

    }
}
