/*
 * Concrete binding for the share-content layout, which has no binding expressions. mapBindings
 * fills an eight-slot array, with slot 0 as the root and slots 1 to 7 as the IDs in viewIdMap, and
 * the constructor passes these to the base-class fields. The dirty-flag methods still follow the
 * base contract: invalidateAll marks a pass and executeBindings only clears it, so
 * hasPendingBindings turns false once that pass has run.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdmarket.export.view.CommonStockShareTitleView;
import com.melritec.market.R;

public class StockOverviewShareContentBindingImpl extends StockOverviewShareContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1 so the binding is pending before the first pass; the constructor then replaces
     * it with 1 through invalidateAll.
     */
    private long pendingFlags = -1;

    static {
        includedLayouts = null;
        viewIdMap.put(R.id.share_title, 1);
        viewIdMap.put(R.id.img, 2);
        viewIdMap.put(R.id.water_mark, 3);
        viewIdMap.put(R.id.rl_source, 4);
        viewIdMap.put(R.id.tv_source, 5);
        viewIdMap.put(R.id.tv_source_name, 6);
        viewIdMap.put(R.id.iv_source, 7);
    }

    public StockOverviewShareContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover index 0 for the root through 7 for iv_source.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private StockOverviewShareContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 2 is imageView, 7 sourceIconView, 4 sourceLayout, 0
        // rootLayout, 1 shareTitleView, 5 sourceTextView, 6 sourceNameTextView and 3
        // waterMarkView.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[7], (RelativeLayout) bindings[4], (LinearLayout) bindings[0], (CommonStockShareTitleView) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[3]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view values are computed, so the pass consists only of clearing the flag.
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing the value; executeBindings reads
        // nothing.
        return true;
    }
}
