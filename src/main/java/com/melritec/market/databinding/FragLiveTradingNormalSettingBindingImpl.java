/*
 * Fills the eleven view fields of the normal-settings binding from the inflated tree and keeps a
 * pending-rebind flag. mapBindings returns a twelve-slot array, slot 0 for the root LinearLayout
 * and slots 1 to 11 for the ids registered in sViewsWithIds. The private constructor then reorders
 * those slots into the superclass parameter order. The layout binds no expressions, so
 * executeBindings only clears dirtyFlags.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.market.R;

public class FragLiveTradingNormalSettingBindingImpl extends FragLiveTradingNormalSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot must be below the size 12 passed to mapBindings, and a new view needs both a
        // slot here and a cast in the constructor.
        sViewsWithIds.put(R.id.item_remind_large_order, 1);
        sViewsWithIds.put(R.id.group_large_transaction_num, 2);
        sViewsWithIds.put(R.id.tv_market_large_orders_title, 3);
        sViewsWithIds.put(R.id.et_stock_num, 4);
        sViewsWithIds.put(R.id.tv_stock_unit, 5);
        sViewsWithIds.put(R.id.item_before, 6);
        sViewsWithIds.put(R.id.item_no, 7);
        sViewsWithIds.put(R.id.item_show_cost_line, 8);
        sViewsWithIds.put(R.id.item_show_kline_trade, 9);
        sViewsWithIds.put(R.id.item_comment_type, 10);
        sViewsWithIds.put(R.id.item_community_live_type, 11);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public FragLiveTradingNormalSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragLiveTradingNormalSettingBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // Slots are rearranged to match the alphabetical parameters: et_stock_num sits in slot 4
        // but is passed first, and item_remind_large_order in slot 1 is passed seventh.
        super(bindingComponent, root, 0
                , (EditText) bindings[4], (ConstraintLayout) bindings[2], (CommonListItemView) bindings[6]
                , (CommonListItemView) bindings[10], (CommonListItemView) bindings[11]
                , (CommonListItemView) bindings[7], (CommonListItemView) bindings[1]
                , (CommonListItemView) bindings[8], (CommonListItemView) bindings[9], (TextView) bindings[3]
                , (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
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
            // Only a zero or non-zero value matters, since there are no variables or observed
            // fields to track separately.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
