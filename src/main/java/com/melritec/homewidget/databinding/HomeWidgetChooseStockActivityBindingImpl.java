/*
 * Concrete binding for home_widget_choose_stock_activity: sorts the layout's views into seven
 * slots once, hands six to the parent, and tracks one dirty flag. Having no variables, each
 * binding pass only clears that flag.
 */
package com.melritec.homewidget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.homewidget.R;

/**
 * Binding for home_widget_choose_stock_activity with no variables; it only fills view fields and tracks a dirty flag.
 */
public class HomeWidgetChooseStockActivityBindingImpl extends HomeWidgetChooseStockActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Id to slot: container 1, search 2, back 3, list 4, confirm 5, title 6; this must match the
     * cast order in the constructor below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        HomeWidgetChooseStockActivityBindingImpl.sViewsWithIds.put(R.id.container_layout, 1);
        HomeWidgetChooseStockActivityBindingImpl.sViewsWithIds.put(R.id.et_search, 2);
        HomeWidgetChooseStockActivityBindingImpl.sViewsWithIds.put(R.id.iv_back, 3);
        HomeWidgetChooseStockActivityBindingImpl.sViewsWithIds.put(R.id.rv_stocks, 4);
        HomeWidgetChooseStockActivityBindingImpl.sViewsWithIds.put(R.id.tv_confirm, 5);
        HomeWidgetChooseStockActivityBindingImpl.sViewsWithIds.put(R.id.tv_title, 6);
    }

    public HomeWidgetChooseStockActivityBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 7 slots = the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, HomeWidgetChooseStockActivityBindingImpl.sIncludes, HomeWidgetChooseStockActivityBindingImpl.sViewsWithIds));
    }

    private HomeWidgetChooseStockActivityBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Casts follow the slot numbers; the root in slot 0 is kept separately as mboundView0.
        super(bindingComponent, root, 0, (FrameLayout)bindings[1], (EditText)bindings[2], (ImageView)bindings[3], (RecyclerView)bindings[4], (TextView)bindings[5], (TextView)bindings[6]);
        // Every bit set, then narrowed to 1 by invalidateAll.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Stores this binding on the root view for later lookup from that view.
        this.setRootTag(root);
        // Schedules the first pass, which only resets the flag.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so a pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Clean after a pass, pending after invalidateAll.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observed fields exist, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns false for every variable id.
        return false;
    }
}
