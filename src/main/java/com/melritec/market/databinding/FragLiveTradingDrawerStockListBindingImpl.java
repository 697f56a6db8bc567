/*
 * Pulls the stock list's RecyclerView and TextView out of the inflated tree into the binding
 * fields and tracks whether a rebind is pending. The public constructor maps a three-slot array
 * from the root, with slot 0 being the root LinearLayout. The private one casts the slots and tags
 * the root with this binding. dirtyFlags, guarded by the instance lock, is set by invalidateAll
 * and cleared by executeBindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;

public class FragLiveTradingDrawerStockListBindingImpl extends FragLiveTradingDrawerStockListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_datas, 1);
        sViewsWithIds.put(R.id.tv_bmp_tips, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public FragLiveTradingDrawerStockListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                     @NonNull View root) {
        // The size 3 covers the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragLiveTradingDrawerStockListBindingImpl(DataBindingComponent bindingComponent, View root,
                                                      Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root lets a later bind on the same view find this binding.
        setRootTag(root);
        invalidateAll();
    }

    // This layout declares no variables; every call is reported as handled.
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock as the writes, so a value set on one thread is seen
        // on another.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
