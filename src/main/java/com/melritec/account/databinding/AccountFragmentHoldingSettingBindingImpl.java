/*
 * Concrete binding for the holding settings layout. The constructor gathers nine views with
 * mapBindings, hands them to the base class, tags the root and schedules a first rebind. The
 * layout has no variables, so each binding pass merely clears the dirty flag.
 */
package com.melritec.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.account.R;

public class AccountFragmentHoldingSettingBindingImpl extends AccountFragmentHoldingSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the bindings array. Slot 0 is the root DividerLinearLayout, and
        // these eight ids take slots 1 to 8, matching the indices the private constructor reads.
        sViewsWithIds.put(R.id.ctb_watchlist_holding_setting, 1);
        sViewsWithIds.put(R.id.item_holding_show, 2);
        sViewsWithIds.put(R.id.linePre, 3);
        sViewsWithIds.put(R.id.iv_holding_cover, 4);
        sViewsWithIds.put(R.id.tv_show_content, 5);
        sViewsWithIds.put(R.id.item_only_show_holding, 6);
        sViewsWithIds.put(R.id.item_show_holding_detail, 7);
        sViewsWithIds.put(R.id.tvExplain, 8);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AccountFragmentHoldingSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccountFragmentHoldingSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed as rootLayout, so the base field that names the root layout is the
        // same object as the inflated root view.
        super(bindingComponent, root, 0
            , (com.melritec.common.uiLib.CustomTitleBar) bindings[1]
            , (com.melritec.android.libui.linearlayout.DividerLinearLayout) bindings[0]
            , (com.melritec.android.libui.item.CommonListItemView) bindings[2]
            , (com.melritec.android.libui.item.CommonListItemView) bindings[6]
            , (com.melritec.android.libui.item.CommonListItemView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (global.melritec.libpierui.card.CardLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The tag is cleared on the root's own view, and setRootTag then records this binding on
        // root so DataBindingUtil.getBinding can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used. Setting it marks a pending pass, and requestRebind
                // schedules executeBindings.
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
        // No variables exist in this layout, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the entire binding pass, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        return;
    }
}
