/*
 * Binds a layout whose root is a NestedScrollView holding six child widgets, with no bound
 * variables or observed fields. The constructor maps the views by id into a seven-slot array,
 * passes six of them to the superclass and keeps slot 0 as the scroll view. Binding state is one
 * dirty-flag long, guarded by synchronizing on this: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.melritec.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentIntradyNormalSettingBindingImpl extends FragmentIntradyNormalSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the bindings array; slot 0 is left for the root scroll
        // view, which the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melritec.trade.R.id.list_item_mode, 1);
        sViewsWithIds.put(com.melritec.trade.R.id.list_item_double_check, 2);
        sViewsWithIds.put(com.melritec.trade.R.id.list_item_auto_lock, 3);
        sViewsWithIds.put(com.melritec.trade.R.id.buy_setting_view, 4);
        sViewsWithIds.put(com.melritec.trade.R.id.sell_setting_view, 5);
        sViewsWithIds.put(com.melritec.trade.R.id.close_setting_view, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public FragmentIntradyNormalSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentIntradyNormalSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melritec.mdtrade.widget.intraday.IntradayBuySettingView) bindings[4]
            , (com.melritec.mdtrade.widget.intraday.IntradayCloseSettingView) bindings[6]
            , (com.melritec.android.libui.item.CommonListItemView) bindings[3]
            , (com.melritec.android.libui.item.CommonListItemView) bindings[2]
            , (com.melritec.android.libui.item.CommonListItemView) bindings[1]
            , (com.melritec.mdtrade.widget.intraday.IntradaySellSettingView) bindings[5]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
