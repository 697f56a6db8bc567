/*
 * Implements the add-indicator dialog binding on top of its abstract base. The static tables tell
 * ViewDataBinding.mapBindings where each view lands in a 12-slot array: slot 0 is the root, slots
 * 1 and 2 are the flexbox containers, slots 3 to 6 are four included item bindings, and slots 7 to
 * 11 are views located by id. The private constructor casts those slots into fields and registers
 * the four item bindings as contained bindings. executeBindings, hasPendingBindings, invalidateAll
 * and setLifecycleOwner act on this binding first and then forward to each item binding, so the
 * dialog and its items stay in step.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public class MarketDialogSimpleStockPickAddIndicatorBindingImpl
        extends MarketDialogSimpleStockPickAddIndicatorBinding {
    /**
     * Describes which included layouts sit inside which tagged views, so mapBindings can create
     * their bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
     * clears it. Reads and writes are guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;

    // included indicator item bindings
    @Nullable
    private final MarketDialogSimpleStockPickAddIndicatorItemBinding indicatorItemOne;
    @Nullable
    private final MarketDialogSimpleStockPickAddIndicatorItemBinding indicatorItemTwo;
    @Nullable
    private final MarketDialogSimpleStockPickAddIndicatorItemBinding indicatorItemThree;
    @Nullable
    private final MarketDialogSimpleStockPickAddIndicatorItemBinding indicatorItemFour;

    static {
        // Included layouts
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Includes inside the view in slot 1, the fixIndicators flexbox, are bound into slots 3
        // and 4. This is why indicatorItemOne and indicatorItemTwo belong to the fixed group.
        sIncludes.setIncludes(1, new String[] {"market_dialog_simple_stock_pick_add_indicator_item",
                "market_dialog_simple_stock_pick_add_indicator_item"},
                new int[] {3, 4}, new int[] {R.layout.market_dialog_simple_stock_pick_add_indicator_item,
                R.layout.market_dialog_simple_stock_pick_add_indicator_item
                });
        // Likewise, the two includes inside slot 2, optionIndicators, go to slots 5 and 6, and
        // become indicatorItemThree and indicatorItemFour.
        sIncludes.setIncludes(2, new String[] {"market_dialog_simple_stock_pick_add_indicator_item",
                "market_dialog_simple_stock_pick_add_indicator_item"},
                new int[] {5, 6}, new int[] {R.layout.market_dialog_simple_stock_pick_add_indicator_item,
                R.layout.market_dialog_simple_stock_pick_add_indicator_item
                });
        // Views with IDs
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 11 must match the indexes read in the private constructor. For example,
        // btnConfirm is slot 11, which becomes confirmButton.
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.tv_fix_indicator, 9);
        sViewsWithIds.put(R.id.tv_option_indicator, 10);
        sViewsWithIds.put(R.id.btnConfirm, 11);
    }

    public MarketDialogSimpleStockPickAddIndicatorBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count of 12 covers slots 0 to 11, and mapBindings fills the array that the private
        // constructor then unpacks.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes,
                        sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the item bindings run, so an invalidation that arrives
            // during them marks this binding dirty again.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so its work is to run the pending bindings
        // of each included item.
        ViewDataBinding.executeBindingsOn(indicatorItemOne);
        ViewDataBinding.executeBindingsOn(indicatorItemTwo);
        ViewDataBinding.executeBindingsOn(indicatorItemThree);
        ViewDataBinding.executeBindingsOn(indicatorItemFour);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks own flags under the lock first, then reports true if any included item still
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (indicatorItemOne.hasPendingBindings()) {
            return true;
        }
        if (indicatorItemTwo.hasPendingBindings()) {
            return true;
        }
        if (indicatorItemThree.hasPendingBindings()) {
            return true;
        }
        if (indicatorItemFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty, invalidates every item, and then schedules a rebind so
            // executeBindings runs later.
            mDirtyFlags = 1;
        }
        indicatorItemOne.invalidateAll();
        indicatorItemTwo.invalidateAll();
        indicatorItemThree.invalidateAll();
        indicatorItemFour.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each item binding so their lifecycle-aware updates follow the
        // same owner as the dialog.
        super.setLifecycleOwner(lifecycleOwner);
        indicatorItemOne.setLifecycleOwner(lifecycleOwner);
        indicatorItemTwo.setLifecycleOwner(lifecycleOwner);
        indicatorItemThree.setLifecycleOwner(lifecycleOwner);
        indicatorItemFour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, as 0 is passed to the base constructor, so a field change
        // never requests a rebind.
        return false;
    }

    private MarketDialogSimpleStockPickAddIndicatorBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the static tables: 11 is the confirm button, 0 the root, 1 and 2 the
        // flexboxes, 8 the close icon, 9 and 10 the indicator labels, and 7 the title.
        super(bindingComponent, root, 0
                , (RoundButton) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (FlexboxLayout) bindings[1]
                , (FlexboxLayout) bindings[2]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
        );
        // Clears the binding tags these views carried during mapping, because the views are now
        // held in fields.
        this.rootLayout.setTag(null);
        this.fixIndicators.setTag(null);
        this.optionIndicators.setTag(null);
        this.indicatorItemOne = (MarketDialogSimpleStockPickAddIndicatorItemBinding) bindings[3];
        // Registering each item as a contained binding links it to this parent binding so its
        // updates are coordinated with this one.
        setContainedBinding(this.indicatorItemOne);
        this.indicatorItemTwo = (MarketDialogSimpleStockPickAddIndicatorItemBinding) bindings[4];
        setContainedBinding(this.indicatorItemTwo);
        this.indicatorItemThree = (MarketDialogSimpleStockPickAddIndicatorItemBinding) bindings[5];
        setContainedBinding(this.indicatorItemThree);
        this.indicatorItemFour = (MarketDialogSimpleStockPickAddIndicatorItemBinding) bindings[6];
        setContainedBinding(this.indicatorItemFour);
        // Tags root with this binding so a later lookup on the same view returns this instance.
        setRootTag(root);
        // Ensures the first frame runs executeBindings even though the flags already start
        // non-zero.
        invalidateAll();
    }

}
