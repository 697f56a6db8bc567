/*
 * Concrete binding for the grade item. It copies the item's rank and total strings into two text
 * views. setItem ORs in a dirty bit and requests a rebind, and the constructor marks everything
 * dirty so that the first pass runs. executeBindings takes and clears the flags under this
 * object's lock, then sets both texts whenever either bit was set. The name/code view and the
 * grade bar are only looked up here and never receive data.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melritec.android.mdmarket.export.view.CommonStockNameCodeView;
import com.melritec.market.R;
import com.melritec.market.BR;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailGradeOverviewBarView;
import com.melritec.market.mvvm.entity.StockGradeItemBean;

public class ItemStockDetailGradeBindingImpl extends ItemStockDetailGradeBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * name_code_view and grade_bar_view are found by id, in slots 3 and 4. Slots 0 to 2 come from
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.name_code_view, 3);
        sViewsWithIds.put(R.id.grade_bar_view, 4);
    }

    public ItemStockDetailGradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 5 slots to cover indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemStockDetailGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes rankText and slot 2 becomes totalText. Swapping these casts would show
        // each value in the other view.
        super(bindingComponent, root, 0, (StockDetailGradeOverviewBarView)bindings[4], (LinearLayout)bindings[0], (CommonStockNameCodeView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
        // Only the three tag-mapped views have their binding tags cleared. The two id-mapped views
        // keep theirs.
        this.container.setTag((Object)null);
        this.totalText.setTag((Object)null);
        this.rankText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means invalidate all, and bit 1, set by setItem, means the item changed.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than item returns false and is ignored.
        if (BR.item == variableId) {
            this.setItem((StockGradeItemBean)variable);
        } else {
            return false;
        }

        return true;
    }

    /**
     * ORs bit 1 into the flags, so a pending invalidate-all is not lost. It then notifies
     * observers of the item property before requesting the rebind.
     */
    public void setItem(@Nullable StockGradeItemBean Item) {
        this.item = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step. An item set during the pass
            // therefore schedules a new pass rather than being cleared unseen.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StockGradeItemBean item = this.item;

        String rank = null;
        String total = null;
        // Mask 3: either flags 1 or flags 2 yields a nonzero value and refreshes both views.
        long jleft = dirtyFlags & 3L;
        if (jleft != 0L) {
            // When the item is null, both rank and total stay null, so both views are cleared.
            if (item != null) {
                rank = item.getRank();
                total = item.getTotal();
            }
        }

        if (jleft != 0L) {
            // TextViewBindingAdapter.setText leaves a view alone if its text is unchanged.
            TextViewBindingAdapter.setText(this.totalText, total);
            TextViewBindingAdapter.setText(this.rankText, rank);
        }
    }
}
