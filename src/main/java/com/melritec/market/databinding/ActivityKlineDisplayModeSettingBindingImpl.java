/*
 * Implements the kline display-mode binding. Its public constructor lets mapBindings gather the
 * root and eight child views into a nine-slot array using viewIdMap, hands them to the base class,
 * then tags the root and schedules a first binding pass. The layout declares no variables or
 * observables, so the dirty-flag methods only track whether a pass is pending and executeBindings
 * just clears it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

import global.melritec.libpierui.card.CardLinearLayout;

import skin.support.widget.SkinCompatLinearLayout;

public class ActivityKlineDisplayModeSettingBindingImpl extends ActivityKlineDisplayModeSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Maps each child id to its slot in the bindings array; slot 0 is kept for the root, hence
        // the size 9 passed to mapBindings. The constructor reads slots by these numbers, e.g.
        // slot 7, from R.id.item_kline_type_moutain, becomes itemKlineTypeMountain.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.custom_title_bar, 1);
        viewIdMap.put(R.id.card_parent, 2);
        viewIdMap.put(R.id.item_kline_type_hollow, 3);
        viewIdMap.put(R.id.item_kline_type_solid, 4);
        viewIdMap.put(R.id.item_kline_type_america, 5);
        viewIdMap.put(R.id.item_kline_type_line, 6);
        viewIdMap.put(R.id.item_kline_type_moutain, 7);
        viewIdMap.put(R.id.item_kline_type_average, 8);
    }

    @NonNull
    private final SkinCompatLinearLayout rootLayout;

    /**
     * Starts nonzero so hasPendingBindings reports true before the first executeBindings;
     * invalidateAll then sets it to a single bit.
     */
    private long dirtyFlags = -1;
    public ActivityKlineDisplayModeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private ActivityKlineDisplayModeSettingBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Zero local fields since nothing observable is tracked; the slot arguments follow the
        // base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (CardLinearLayout) bindings[2]
            , (CustomTitleBar) bindings[1]
            , (CommonListItemView) bindings[5]
            , (CommonListItemView) bindings[8]
            , (CommonListItemView) bindings[3]
            , (CommonListItemView) bindings[6]
            , (CommonListItemView) bindings[7]
            , (CommonListItemView) bindings[4]
            );
        this.rootLayout = (SkinCompatLinearLayout) bindings[0];
        // Clears the plain tag the layout put on the root view; setRootTag then associates this
        // binding with root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any variableId is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no change can arrive here, so no rebind is ever requested from
        // this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flags makes hasPendingBindings false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
