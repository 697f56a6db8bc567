/*
 * Concrete binding for market_item_star_supply. It maps the inflated tree into an array of views,
 * hands the array slots to the parent constructor, and tracks pending work in one dirty-flag word.
 * No variable is stored and no field is observed, so a bindings run only clears the flag.
 * invalidateAll sets the flag, requestRebind schedules executeBindings, and hasPendingBindings
 * reports whether that run is still due.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketItemStarSupplyBindingImpl extends MarketItemStarSupplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 are not
        // listed here; the constructor reads them as the root, relativeLayout and recyclerView,
        // and resets their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_stock, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_up_down, 5);
        sViewsWithIds.put(R.id.tv_code, 6);
        sViewsWithIds.put(R.id.tv_up_down_title, 7);
        sViewsWithIds.put(R.id.left_line, 8);
        sViewsWithIds.put(R.id.center_line, 9);
        sViewsWithIds.put(R.id.tv_more, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public MarketItemStarSupplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Asks mapBindings for an array of 11 slots, one more than the highest index (10) used in
        // sViewsWithIds, and passes it on to the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }

    private MarketItemStarSupplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 0 is passed because no observable fields are tracked. Each slot
        // is cast to the type the parent constructor expects: for example, slot 9 becomes
        // centerLine and slot 1 becomes recyclerView.
        super(bindingComponent, roots[0], 0
              , (android.view.View) bindings[9]
              , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
              , (android.view.View) bindings[8]
              , (android.widget.RelativeLayout) bindings[2]
              , (androidx.recyclerview.widget.RecyclerView) bindings[1]
              , (android.widget.TextView) bindings[6]
              , (android.widget.TextView) bindings[10]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Links the roots to this binding so that later bind calls on the same view can find it.
        // invalidateAll then schedules the first bindings run.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this class sets. Any nonzero value makes hasPendingBindings
            // return true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    /**
     * Starts with every bit set, so pending work is reported from construction until the
     * constructor's invalidateAll replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
