/*
 * Concrete binding for the option chain layout. One walk of the inflated tree fills a nine-slot
 * array, with the root at index 0 and eight id-mapped views after it. The entries are cast and
 * passed to the parent constructor in that constructor's own argument order. The root is kept
 * through the parent's public rootLayout field rather than a private one here. No variables or
 * observed fields are handled, so the flags only go from pending, set by invalidateAll, to clear
 * in executeBindings.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.option.OptionListInvestTeachViewExpandView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailBaseInfoInDerivative;

public class AcOptionChainBindingImpl extends AcOptionChainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.view_base_info, 4);
        sViewsWithIds.put(R.id.iv_right_icon, 5);
        sViewsWithIds.put(R.id.segment_tab, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        // Eight ids take slots 1 to 8. With the root at 0, the array needs 9 entries.
        sViewsWithIds.put(R.id.teach_expand_view, 8);
    }

    /**
     * All bits are set at the start, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public AcOptionChainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AcOptionChainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by id, not by position: the root from 0, iv_back from 3,
        // iv_right_icon from 5, ll_title from 2, segment_tab from 6, teach_expand_view from 8,
        // v_top from 1 as the plain View viewTop, view_base_info from 4 and view_pager from 7.
        super(bindingComponent, root,
                0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[2]
                , (LBTabSegment) bindings[6]
                , (OptionListInvestTeachViewExpandView) bindings[8]
                , (View) bindings[1]
                , (StockDetailBaseInfoInDerivative) bindings[4]
                , (ViewPager) bindings[7]
        );
        // Uses the inherited rootLayout, so this line must follow the super call. The tag is
        // cleared before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, matching the 0 count given to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags, under the lock hasPendingBindings also takes.
            mDirtyFlags = 0;
        }
    }
}
