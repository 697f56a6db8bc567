/*
 * Connects the option list teach expand view to data binding. The static table gives each child id
 * a slot, and the public constructor fills a 21-slot array from the root. The private constructor
 * then hands those slots to the base class in its parameter order. The binding has no variables
 * and no observed fields, so its only state is mDirtyFlags: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports which of the two happened last.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class MarketOptionListVestTeachExpandViewBindingImpl extends MarketOptionListVestTeachExpandViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    /**
     * Maps view IDs to their index in the bindings array.
     */
    static {
        // There are no included layouts, so mapBindings resolves only the ids listed in viewIdMap.
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.space_area_view, 1);
        viewIdMap.put(R.id.group_expand_content, 2);
        viewIdMap.put(R.id.tv_strategy, 3);
        viewIdMap.put(R.id.tv_strategy_dec, 4);
        viewIdMap.put(R.id.tv_strategy_warning, 5);
        viewIdMap.put(R.id.tv_strategy_warning_2, 6);
        viewIdMap.put(R.id.cl_detail_dec, 7);
        viewIdMap.put(R.id.ll_maximum_profit, 8);
        viewIdMap.put(R.id.tv_maximum_profit, 9);
        viewIdMap.put(R.id.tv_maximum_profit_dec, 10);
        viewIdMap.put(R.id.ll_maximum_loss, 11);
        viewIdMap.put(R.id.tv_maximum_loss, 12);
        viewIdMap.put(R.id.tv_maximum_loss_dec, 13);
        viewIdMap.put(R.id.ll_other_risk, 14);
        viewIdMap.put(R.id.tv_other_risk, 15);
        viewIdMap.put(R.id.tv_other_risk_dec, 16);
        viewIdMap.put(R.id.iv_image, 17);
        viewIdMap.put(R.id.tv_apply, 18);
        viewIdMap.put(R.id.iv_pack_up, 19);
        // the trend's introduction text, which the view shows (OptionListInvestTeachViewExpandView)
        viewIdMap.put(R.id.introduction_text, 20);
    }


    /**
     * Starts with every bit set. The constructor's invalidateAll call then narrows it to the
     * single bit this binding uses.
     */
    private long mDirtyFlags = -1L;

    public MarketOptionListVestTeachExpandViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, covering the root at slot 0 plus the 20 mapped IDs. Adding a view
        // needs a new map entry and a larger size.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
    }

    private MarketOptionListVestTeachExpandViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The argument order follows the base constructor's parameters, not the slot numbers. Slot
        // 0 (the root LinearLayout) comes second, slot 7 (the ConstraintLayout) first and slot 20
        // (the introduction text) fourth. If a slot does not hold the type it is cast to,
        // construction fails at runtime.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (android.widget.LinearLayout) bindings[0], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[20], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[19], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[14], (android.view.View) bindings[1], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]
        );
        // Clears the root layout's tag before setRootTag records this binding on the root view, so
        // the binding can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings on another thread.
        // requestRebind is called outside the lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction, or from any invalidateAll call, until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored, and every id, known or not, gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to watch, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. There are no variables whose values would be pushed into the
        // views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
