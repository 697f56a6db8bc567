/*
 * Binds the industry-rank screen's layout. A static table assigns view ids to slots 1 to 4 of a
 * five-slot array, and mapBindings fills that array from the inflated tree. The private
 * constructor casts each slot into the ActStockIndustryRankBinding superclass, with slot 0 cast to
 * LinearLayout. One dirty-flag word, guarded by the instance lock, records whether a rebind is
 * pending; the constructor sets it through invalidateAll and executeBindings clears it. No
 * variables or observable fields are kept, so a rebind updates no views.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActStockIndustryRankBindingImpl extends ActStockIndustryRankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array returned by mapBindings, and each must match a cast
        // position in the private constructor; for example, vp_industry is slot 4 and becomes the
        // ViewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melritec.market.R.id.ctb, 1);
        sViewsWithIds.put(com.melritec.market.R.id.tab_page_indicator, 2);
        sViewsWithIds.put(com.melritec.market.R.id.iv_index_setting, 3);
        sViewsWithIds.put(com.melritec.market.R.id.vp_industry, 4);
    }
    /**
     * All 64 bits are set until the constructor's invalidateAll narrows the value to 0x1; any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActStockIndustryRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slot 0 plus the four id slots 1 to 4 in the table; a smaller count
        // would leave no room for vp_industry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActStockIndustryRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melritec.common.uiLib.CustomTitleBar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.melritec.android.libui.tab.TabPageIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the tag that mapBindings read from the root layout; setRootTag then records this
        // binding on the root view.
        this.linearLayout.setTag(null);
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
            // Accepts any variableId and stores nothing, because no field here holds a variable.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so clearing the flags is all a rebind does;
            // after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
