/*
 * Concrete binding for the compare-score item. It copies a stock's rank and six letter grades into
 * text views. setItem sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the dirty bits under a lock, reads the item, and writes all seven texts. The constructor
 * marks everything dirty, so the first pass always runs. mDirtyFlags is guarded by this object's
 * monitor, because setters and the binding pass may run on different threads.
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

import global.longbridge.libpierui.widget.DrawableCenterTextView;
import com.melritec.android.mdmarket.export.view.CommonStockNameCodeView;
import com.melritec.market.R;
import com.melritec.market.BR;
import com.melritec.market.mvvm.entity.StockIndustryListBean;
import com.melritec.market.mvvm.entity.StockRatingScoreDataDetail;

public class ItemStockDetailCompareScoreBindingImpl extends ItemStockDetailCompareScoreBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only name_code_view is found by resource id, in slot 8. Slots 0 to 7 are found through the
     * layout's binding tags, because those views carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the item changed. Bit 2 means invalidate everything.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.name_code_view, 8);
    }

    public ItemStockDetailCompareScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots, numbered 0 to 8, to match the highest index read in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemStockDetailCompareScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container, and slot 8 is the id-mapped name/code view, which never
        // has text set here.
        super(bindingComponent, root, 0, (LinearLayout)bindings[0], (CommonStockNameCodeView)bindings[8], (TextView)bindings[6], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[2], (TextView)bindings[1], (DrawableCenterTextView)bindings[7], (TextView)bindings[5]);
        // Clears the binding tags that mapBindings used to find these views, so each view's tag is
        // free again.
        this.container.setTag((Object)null);
        this.cashLetter.setTag((Object)null);
        this.growthLetter.setTag((Object)null);
        this.operationLetter.setTag((Object)null);
        this.profitLetter.setTag((Object)null);
        this.rankText.setTag((Object)null);
        this.multiLetter.setTag((Object)null);
        this.securityLetter.setTag((Object)null);
        this.setRootTag(root);
        // Marks the whole binding dirty, so the first executeBindings pass sets text even if
        // setItem is never called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because bit 2 already implies every field is stale.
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
        // Returns false for any variable id other than item, so callers can tell the variable was
        // not accepted.
        if (BR.item == variableId) {
            this.setItem((StockIndustryListBean)variable);
        } else {
            return false;
        }

        return true;
    }

    public void setItem(@Nullable StockIndustryListBean Item) {
        this.item = Item;
        synchronized(this) {
            // ORs bit 1 in, keeping any pending invalidate-all bit.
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
            // Takes a snapshot and clears the flags in one locked step. A setItem that arrives
            // during the pass then sets a bit again and triggers another pass, rather than being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StockIndustryListBean item = this.item;

        String rank = null;
        StockRatingScoreDataDetail multi_scores = null;
        String multi_letter = null;
        String operation_letter = null;
        String growth_letter = null;
        String cash_letter = null;
        String profit_letter = null;
        String security_letter = null;
        // Mask 3 covers both bits. For example, flags 1 after setItem gives 1, and flags 2 after
        // invalidateAll gives 2; either way jleft is nonzero and all views update.
        long jleft = dirtyFlags & 3L;
        if (jleft != 0L) {
            // A null item leaves rank and every letter null. A non-null item whose multi_scores is
            // null still shows its rank but clears all six letters.
            if (item != null) {
                rank = item.getRank();
                multi_scores = item.getMulti_scores();
            }

            if (multi_scores != null) {
                operation_letter = multi_scores.getOperation_letter();
                security_letter = multi_scores.getSecurity_letter();
                multi_letter = multi_scores.getMulti_letter();
                profit_letter = multi_scores.getProfit_letter();
                cash_letter = multi_scores.getCash_letter();
                growth_letter = multi_scores.getGrowth_letter();
            }
        }

        if (jleft != 0L) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one. Repeated passes with the same item therefore do not reset the views.
            TextViewBindingAdapter.setText(this.cashLetter, cash_letter);
            TextViewBindingAdapter.setText(this.growthLetter, growth_letter);
            TextViewBindingAdapter.setText(this.operationLetter, operation_letter);
            TextViewBindingAdapter.setText(this.profitLetter, profit_letter);
            TextViewBindingAdapter.setText(this.rankText, rank);
            TextViewBindingAdapter.setText(this.multiLetter, multi_letter);
            TextViewBindingAdapter.setText(this.securityLetter, security_letter);
        }
    }
}
