/*
 * Nested scroll container that accepts every nested scroll started by children whose class simple
 * name is NestRecyclerView or NestSmartRefreshLayout, then drops the scroll those children leave
 * unconsumed rather than scrolling itself. Nested scrolls from any other child use the default
 * NestedScrollView behavior.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class StockDetailScrollView extends NestedScrollView {
    public StockDetailScrollView(@NonNull Context context) {
        super(context);
    }

    public StockDetailScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StockDetailScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * For the matched children, the unconsumed distance is neither applied here nor passed further
     * up the nested scroll chain.
     */
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {

        if(isNestedScrollChild(target)){
            return;
        }

        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    }

    /**
     * Returning true for matched children accepts the scroll on any axis, before the parent class
     * checks the axes.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int nestedScrollAxes) {
        if(isNestedScrollChild(target)){
            return true;
        }
        return super.onStartNestedScroll(child, target, nestedScrollAxes);
    }

    /**
     * Matches on the simple name only, so a class with either name in any package matches, while a
     * subclass with a different name does not.
     */
    private boolean isNestedScrollChild(View view){
        final String name = view.getClass().getSimpleName();
        return name.equals("NestRecyclerView")
                || name.equals("NestSmartRefreshLayout");
    }
}
