/*
 * Concrete binding for the compare-score header. It finds all nine title views by resource id, and
 * the container at slot 0. There are no variables or expressions, so executeBindings only clears
 * the dirty flag, and setVariable accepts any id without storing anything.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class ItemStockDetailCompareScoreHeaderBindingImpl extends ItemStockDetailCompareScoreHeaderBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each title id to slots 1 to 9. Without an entry, mapBindings would leave that slot null
     * and the non-null fields would receive null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_rank_title, 1);
        sViewsWithIds.put(R.id.tv_name_title, 2);
        sViewsWithIds.put(R.id.tv_profit_title, 3);
        sViewsWithIds.put(R.id.tv_growth_title, 4);
        sViewsWithIds.put(R.id.tv_operation_title, 5);
        sViewsWithIds.put(R.id.tv_security_title, 6);
        sViewsWithIds.put(R.id.tv_cash_title, 7);
        sViewsWithIds.put(R.id.tv_score_title, 8);
        sViewsWithIds.put(R.id.tv_inout_title, 9);
    }

    public ItemStockDetailCompareScoreHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 10 slots: 0 for the container and 1 to 9 for the titles.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemStockDetailCompareScoreHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 7, which holds tv_cash_title, becomes cashTitle, and slot 1, which
        // holds tv_rank_title, becomes rankTitle.
        super(bindingComponent, root, 0, (LinearLayout)bindings[0], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[4], (TextView)bindings[9], (TextView)bindings[2], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[6]);
        // Only the container is found through a binding tag. The titles were found by id, so only
        // the container's tag needs clearing.
        this.container.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, because there is nothing but a full invalidation to record.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and drops the value, since this layout declares no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // With no expressions to evaluate, a binding pass only resets the flag, so
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
