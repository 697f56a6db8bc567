/*
 * Concrete binding for comment_topic_stock_detail_fragment. It walks the inflated hierarchy once,
 * collecting the root and the fourteen id-bearing views into a 15-slot array. It then casts each
 * slot to the type the base constructor expects. The layout binds no variables and observes no
 * fields, so the dirty flag is its only state: construction and invalidateAll set it,
 * executeBindings clears it, and hasPendingBindings reports it. Every read and write of the flag
 * locks on the binding itself.
 */
package com.melritec.libcomment.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public class CommentTopicStockDetailFragmentBindingImpl extends CommentTopicStockDetailFragmentBinding {

    /**
     * No included layouts are recorded for this layout, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Numbering starts at 1 because slot 0 is
     * kept for the root. The slots must agree with the casts in the private constructor; for
     * example, R.id.rv_stock_topic goes to 12, and bindings[12] is cast to EpoxyRecyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.fl_k_line, 3);
        sViewsWithIds.put(R.id.view_topic_stock_k_line, 4);
        sViewsWithIds.put(R.id.fl_kline_time_period, 5);
        sViewsWithIds.put(R.id.tv_kline_time_start, 6);
        sViewsWithIds.put(R.id.tv_kline_time_end, 7);
        sViewsWithIds.put(R.id.tv_header_time, 8);
        sViewsWithIds.put(R.id.tv_header_dec, 9);
        sViewsWithIds.put(R.id.rootContainer, 10);
        sViewsWithIds.put(R.id.refresh_container, 11);
        sViewsWithIds.put(R.id.rv_stock_topic, 12);
        sViewsWithIds.put(R.id.load_progress, 13);
        sViewsWithIds.put(R.id.iv_pointer, 14);
    }

    public CommentTopicStockDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root plus the fourteen ids registered above. It must grow if
        // an id is added there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow the base constructor's parameter order, not slot order. coordinatorLayout
     * takes bindings[0] because it is the root.
     */
    private CommentTopicStockDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (LinearLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (com.melritec.libcomment.ui.widget.chart.TopicStockKlineView) bindings[4]
            );
        // Drops the tag the root carried from the layout file, now that mapBindings has read it.
        this.coordinatorLayout.setTag(null);
        // Stores this binding on root, so DataBindingUtil.getBinding on that view returns this
        // instance.
        setRootTag(root);
        // The field initializer already set every bit; this narrows the flag to bit 0 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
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
        // Any id is reported as accepted, although the value is neither stored nor bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the base constructor was given 0 local fields, so no field change can be
        // routed here. Returning false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a pass only clears the pending state, and
        // hasPendingBindings becomes false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
