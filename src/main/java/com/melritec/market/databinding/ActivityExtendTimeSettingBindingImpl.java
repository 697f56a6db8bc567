/*
 * Binds the extend-time settings layout through the data binding library. A static table gives
 * eight view ids the slots 1 to 8. The constructor has mapBindings fill those slots from the
 * inflated tree, keeps the root in slot 0, and hands the other views to the superclass. The layout
 * has no variables or observed fields, so the dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings just clears it.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExtendTimeSettingBindingImpl extends ActivityExtendTimeSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is an index into the array that mapBindings returns. Slot 0 is kept for the
        // root view, which is why the constructor asks for 9 slots: the root plus these eight ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melritec.market.R.id.custom_title_bar, 1);
        sViewsWithIds.put(com.melritec.market.R.id.extend_time_chart_tv, 2);
        sViewsWithIds.put(com.melritec.market.R.id.extend_time_core_iv, 3);
        sViewsWithIds.put(com.melritec.market.R.id.extend_time_introduce_tv_1, 4);
        sViewsWithIds.put(com.melritec.market.R.id.extend_time_introduce_tv_2, 5);
        sViewsWithIds.put(com.melritec.market.R.id.extend_time_frame_tv, 6);
        sViewsWithIds.put(com.melritec.market.R.id.item_front_back, 7);
        sViewsWithIds.put(com.melritec.market.R.id.item_night_plate, 8);
    }

    @NonNull
    private final skin.support.widget.SkinCompatLinearLayout mboundView0;

    public ActivityExtendTimeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityExtendTimeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 6 goes fourth,
        // ahead of slots 4 and 5. The 0 means the binding observes no local fields.
        super(bindingComponent, root, 0
                , (com.melritec.common.uiLib.CustomTitleBar) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.melritec.android.libui.item.CommonListItemView) bindings[7]
                , (com.melritec.android.libui.item.CommonListItemView) bindings[8]
        );
        this.mboundView0 = (skin.support.widget.SkinCompatLinearLayout) bindings[0];
        // Clears the tag the root view carried into mapBindings, so it is not left on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use. Setting it and then calling requestRebind schedules a
            // pass of executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock the writers use. It returns true from
            // construction until the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the id and value are ignored and every call reports
        // success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the flag and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
