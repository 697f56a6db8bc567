/*
 * Binds the expiring-option detail layout, which has no variables of its own and nests two
 * instances of a child binding inside the LinearLayout at slot 1. The constructor maps 10 slots,
 * registers both children and invalidates everything. After that, invalidation, lifecycle owner
 * and pending-binding checks are all forwarded to the children. A child reporting a change to all
 * of its fields sets a dirty bit here, and executeBindings clears the bits and runs each child's
 * pending bindings.
 */
package com.melritec.market.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.chart.minutes.MinutesChart;
import com.melritec.market.R;
import com.melritec.market.BR;
import com.melritec.market.mvp.ui.layer.ExpireOptionsDataLayer;
import com.melritec.watchlist.export.widget.TouchSyncHorizontalScrollView;

public class ItemActiveExpiringOptionDetailBindingImpl extends ItemActiveExpiringOptionDetailBinding {

    /**
     * Describes the layouts included in this layout, read by mapBindings when it fills the slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots for the views found by id: 4 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 10 matches the bindings array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Within the view at slot 1, two copies of the same child layout are included, placed in
        // slots 2 and 3; slot 2 becomes putContainer and slot 3 becomes callContainer.
        sIncludes.setIncludes(1,
                new String[]{"item_active_expiring_option_detail_child", "item_active_expiring_option_detail_child"},
                new int[]{2, 3},
                new int[]{R.layout.item_active_expiring_option_detail_child, R.layout.item_active_expiring_option_detail_child});
        // Slot 0 is the root and slot 1 is the LinearLayout, so neither has an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_option_name, 4);
        sViewsWithIds.put(R.id.market_tv_market_type, 5);
        sViewsWithIds.put(R.id.tv_option_code, 6);
        sViewsWithIds.put(R.id.touch_sync, 7);
        sViewsWithIds.put(R.id.data_layer, 8);
        sViewsWithIds.put(R.id.volume_chart, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty bits: 0x1 put container, 0x2 call container, 0x4 everything invalidated
    private long dirtyFlags = -1L;

    /**
     * Creates the 10-entry bindings array, indices 0 to 9, from the view tree.
     */
    public ItemActiveExpiringOptionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * localFieldCount is 2, which gives the local field ids 0 and 1 that onFieldChange dispatches
     * on.
     */
    private ItemActiveExpiringOptionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ExpireOptionsDataLayer) bindings[8]
                , (ItemActiveExpiringOptionDetailChildBinding) bindings[2]
                , (LinearLayout) bindings[1]
                , (ItemActiveExpiringOptionDetailChildBinding) bindings[3]
                , (TextView) bindings[5]
                , (TouchSyncHorizontalScrollView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (MinutesChart) bindings[9]
        );
        // setContainedBinding ties each child to this binding, which is what makes onFieldChange
        // receive their changes.
        setContainedBinding(this.putContainer);
        this.optionLayout.setTag(null);
        setContainedBinding(this.callContainer);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so a full rebind also refreshes the included
        // layouts.
        putContainer.invalidateAll();
        callContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if any child still has pending work, even when its own
        // flags are zero.
        if (putContainer.hasPendingBindings()) {
            return true;
        }
        if (callContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the lifecycle owner down so the children follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        putContainer.setLifecycleOwner(lifecycleOwner);
        callContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is putContainer and field 1 is callContainer; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGroupPutContainer((ItemActiveExpiringOptionDetailChildBinding) object, fieldId);
            case 1:
                return onChangeGroupCallContainer((ItemActiveExpiringOptionDetailChildBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGroupPutContainer(ItemActiveExpiringOptionDetailChildBinding groupPutContainer, int fieldId) {
        // Only a whole-object change (BR.allFields) is handled. It sets bit 0x1 and returns true;
        // every other field id returns false.
        if (fieldId == BR.allFields) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGroupCallContainer(ItemActiveExpiringOptionDetailChildBinding groupCallContainer, int fieldId) {
        if (fieldId == BR.allFields) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all dirty bits and has no views of its own to update.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the child bindings' pending work, putContainer first and then callContainer.
        executeBindingsOn(putContainer);
        executeBindingsOn(callContainer);
    }
}
