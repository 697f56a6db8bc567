/*
 * Concrete binding for the deep-data indicator dialog. It resolves nine views by id into a slot
 * array and passes them to the superclass constructor. The root is a ConstraintLayout, and the
 * constructor ends by invalidating so a rebind is queued. No variables or observed fields are
 * held, so every rebind only clears the dirty flags.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvvm.ui.widget.StockDetailKeyFactorChartView;

public class MarketDialogDeepDataIndicatorBindingImpl extends MarketDialogDeepDataIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Slot numbers follow this list, with slot 0 for the root. They differ from the superclass
        // parameter order, so changing an id here means updating the matching cast in the private
        // constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.img_cancel, 2);
        viewsWithIds.put(R.id.tv_name_market, 3);
        viewsWithIds.put(R.id.nest_scroll_view, 4);
        viewsWithIds.put(R.id.ll_share_view, 5);
        viewsWithIds.put(R.id.tv_dec, 6);
        viewsWithIds.put(R.id.chart_view, 7);
        viewsWithIds.put(R.id.tv_bar_detail, 8);
        viewsWithIds.put(R.id.skeleton, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // All bits set so every binding counts as pending until the first executeBindings.
    private long dirtyFlags = -1L;

    public MarketDialogDeepDataIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private MarketDialogDeepDataIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, title sits
        // in slot 1 but is the sixth view passed, and chart_view in slot 7 is passed first.
        super(bindingComponent, root, 0, (StockDetailKeyFactorChartView) bindings[7]
                , (ImageView) bindings[2], (LinearLayout) bindings[5]
                , (NestedScrollView) bindings[4], (FrameLayout) bindings[9]
                , (TextView) bindings[1], (TextView) bindings[8]
                , (TextView) bindings[6], (TextView) bindings[3]
        );
        // Clears the root's tag, then setRootTag links this binding to root so it can be retrieved
        // from the view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit in use. requestRebind then schedules executeBindings to
            // run.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole effect. No view is written to here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
