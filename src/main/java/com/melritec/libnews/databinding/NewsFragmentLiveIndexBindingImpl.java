/*
 * Concrete data binding for news_fragment_live_index that binds no expressions or variables. A
 * static table assigns eight view ids to slots 1 through 8 of a nine-slot array, and slot 0 holds
 * the tagged container. The constructor reorders those slots into the base constructor's field
 * order, clears the container's mapping tag, tags the root and marks itself dirty. executeBindings
 * only clears that dirty state.
 */
package com.melritec.libnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.common.uiLib.epoxy.CommonEmptyView;
import com.melritec.libnews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public class NewsFragmentLiveIndexBindingImpl extends NewsFragmentLiveIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are fixed here and read back by index in the private constructor; each must
        // stay below the count of 9 passed to mapBindings.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.scroller_layout, 2);
        sViewsWithIds.put(R.id.banner_view, 3);
        sViewsWithIds.put(R.id.banner_bottom_space, 4);
        sViewsWithIds.put(R.id.notice_checked_rv_tab_view, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.view_overlay, 7);
        sViewsWithIds.put(R.id.common_empty_view, 8);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public NewsFragmentLiveIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight from the id table plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewsFragmentLiveIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order, not slot order. For example, bannerBottomSpace
        // takes slot 4 from banner_bottom_space and emptyView takes slot 8 from common_empty_view.
        // Swapping casts of the same type, such as the two View slots 4 and 7, would still compile
        // but bind the wrong views.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (BannerViewPager) bindings[3]
            , (CommonEmptyView) bindings[8]
            , (CapsuleMenuView) bindings[5]
            , (SmartRefreshLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (ConsecutiveScrollerLayout) bindings[2]
            , (View) bindings[7]
            , (ConsecutiveViewPager) bindings[6]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
