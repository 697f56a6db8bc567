/*
 * Implements the option item binding as a parent of two included child layouts. mapBindings fills
 * ten slots: the root at 0, the two child bindings at 1 and 2, and the id-tagged views at 3 to 9.
 * A whole-object change reported for field 0 or 1 sets bit 0x1 or 0x2 here. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to both children.
 * This binding has no variables of its own, so executing it only clears its flags and runs the
 * children's pending bindings.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.market.R;
import com.melritec.market.BR;

public class ItemMarketActiveExpiringDayOptionBindingImpl extends ItemMarketActiveExpiringDayOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Index 0 is the root view that holds the includes; both entries use the same child
        // layout, placed in slots 1 and 2.
        sIncludes.setIncludes(0
            , new String[] {"item_market_active_expiring_day_option_child", "item_market_active_expiring_day_option_child"}
            , new int[] {1, 2}
            , new int[] {R.layout.item_market_active_expiring_day_option_child,
                R.layout.item_market_active_expiring_day_option_child});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_option_name, 3);
        sViewsWithIds.put(R.id.tv_chg, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_option_volume_title, 6);
        sViewsWithIds.put(R.id.tv_option_volume, 7);
        sViewsWithIds.put(R.id.tv_option_volume_trend_title, 8);
        sViewsWithIds.put(R.id.volume_chart, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemMarketActiveExpiringDayOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMarketActiveExpiringDayOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: tvChg comes
        // from slot 4 and tvOptionName from slot 3, matching the ids registered above.
        super(bindingComponent, root, 2
            , (com.melritec.market.databinding.ItemMarketActiveExpiringDayOptionChildBinding) bindings[1]
            , (com.melritec.market.databinding.ItemMarketActiveExpiringDayOptionChildBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.melritec.common.uiLib.chart.minutes.MinutesChart) bindings[9]
            );
        // Registers each child as a contained binding of this one so the two are tied together.
        setContainedBinding(this.childOne);
        setContainedBinding(this.childTwo);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the parent alone would not refresh the children, since each keeps its own
        // dirty flags.
        childOne.invalidateAll();
        childTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, so callers see the whole item as
        // one binding.
        if (childOne.hasPendingBindings()) {
            return true;
        }
        if (childTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        childOne.setLifecycleOwner(lifecycleOwner);
        childTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 maps to bit 0x1 and field 1 to bit 0x2; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupChildPut((com.melritec.market.databinding.ItemMarketActiveExpiringDayOptionChildBinding) object, fieldId);
            case 1 :
                return onChangeGroupChildCall((com.melritec.market.databinding.ItemMarketActiveExpiringDayOptionChildBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupChildPut(com.melritec.market.databinding.ItemMarketActiveExpiringDayOptionChildBinding ChildPut, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; property-level ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupChildCall(com.melritec.market.databinding.ItemMarketActiveExpiringDayOptionChildBinding ChildCall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first; executeBindingsOn then runs each child's pending
            // bindings, childOne before childTwo.
            mDirtyFlags = 0;
        }
        executeBindingsOn(childOne);
        executeBindingsOn(childTwo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemMarketActiveExpiringDayOptionChildPut
        flag 1 (0x2L): ItemMarketActiveExpiringDayOptionChildCall
        flag 2 (0x4L): null
    flag mapping end*/
}
