/*
 * Concrete binding for the stock list row. Its constructor maps the inflated views into a 19-slot
 * array, passes the slots to the superclass in field order, clears the binding tags it read and
 * marks itself dirty. The row binds no variables, so a rebind only resets the dirty flags, which
 * hasPendingBindings reads under the same lock.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class LayoutStockListItemBindingImpl extends LayoutStockListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; views found this way fill slots 11 to 18,
     * while slots 0 to 10 come from views tagged in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market_tv_market_type, 11);
        sViewsWithIds.put(R.id.market_tv_counter_id, 12);
        sViewsWithIds.put(R.id.icons_view, 13);
        sViewsWithIds.put(R.id.view_follow_cover, 14);
        sViewsWithIds.put(R.id.group_follow_container, 15);
        sViewsWithIds.put(R.id.market_iv_stock_follow_progress, 16);
        sViewsWithIds.put(R.id.tv_stock_add, 17);
        sViewsWithIds.put(R.id.iv_follow_status, 18);
    }

    public LayoutStockListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 19 is the slot count, one more than the highest index used; mapBindings walks the roots
        // and writes each view it finds into its slot.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private LayoutStockListItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each slot is cast to its field's type, so the order must match the superclass
        // parameters; for example, slot 13, registered for icons_view, becomes stockItemIconView.
        super(bindingComponent, roots[0], 0
            , (android.widget.RelativeLayout) bindings[15]
            , (com.melritec.market.mvp.ui.fragment.market.widget.RankScrollerItem) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.melritec.market.mvp.ui.widget.StockItemIconView) bindings[13]
            , (com.melritec.common.uiLib.CommonStockFollowView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.legacy.widget.Space) bindings[4]
            , (androidx.legacy.widget.Space) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[0]
            );
        // Only the views from slots 0 to 10 carried binding tags, so only those tags are cleared.
        this.rankScrollerItem.setTag(null);
        this.infoLayout.setTag(null);
        this.itemContainerLayout.setTag(null);
        this.marketRecyclerView.setTag(null);
        this.marketBr.setTag(null);
        this.marketTvAskSpace.setTag(null);
        this.marketTvNameSpace.setTag(null);
        this.marketTvStockAdd.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.root.setTag(null);
        // Records this binding on the root views so that later lookups from those views find it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the row has no variables; it only marks a rebind as
                // pending.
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

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x1; zero
     * means nothing is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
