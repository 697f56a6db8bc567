/*
 * Supplies the concrete binding for kline_overlay_high_light. The constructor has the base class
 * map the view tree into a seven-slot array: sViewsWithIds places each view that has an ID at its
 * index, and index 0 holds the root. The slots are then passed to the abstract parent in its
 * expected order. The layout declares no variables, so the dirty flag only records whether a
 * rebind is pending, and executeBindings just clears it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class KlineOverlayHighLightBindingImpl extends KlineOverlayHighLightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array, and slot 0 is left for the
        // root, which is why mapBindings gets 7 slots. For example, detail_overlay_close maps to
        // 6, so bindings[6] becomes closeButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_real_bg_view, 1);
        sViewsWithIds.put(R.id.detail_overlay_stock_code, 2);
        sViewsWithIds.put(R.id.id_high_first_line, 3);
        sViewsWithIds.put(R.id.detail_overlay_setting, 4);
        sViewsWithIds.put(R.id.id_high_second_line, 5);
        sViewsWithIds.put(R.id.detail_overlay_close, 6);
    }

    /**
     * Starts as -1 (all bits set), so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1;

    public KlineOverlayHighLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private KlineOverlayHighLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Any tag the root carries is cleared before setRootTag attaches this binding to the root
        // view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written and read only under this object's lock, because requestRebind may
        // lead to executeBindings running later.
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
        // The layout has no variables, so any variableId is ignored and reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
