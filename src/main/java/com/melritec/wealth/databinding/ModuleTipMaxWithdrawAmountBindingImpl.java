/*
 * Binds the six id-tagged views of the max-withdraw tip module, casting mapBindings slots 1 to 6
 * to a Group, an ImageView, a RecyclerView, a LinearLayout, an AppCompatTextView and a TextView.
 * It has no variables and observes no fields, so executeBindings only clears the dirty flag.
 * invalidateAll sets the flag to 1 and requests a rebind, and hasPendingBindings reports whether
 * the flag is nonzero.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.melritec.wealth.R;

public class ModuleTipMaxWithdrawAmountBindingImpl extends ModuleTipMaxWithdrawAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 belongs to the root, so the ids fill 1 to 6 in the order the constructor casts
        // them.
        sViewsWithIds.put(R.id.group_tip, 1);
        sViewsWithIds.put(R.id.iv_tip_icon, 2);
        sViewsWithIds.put(R.id.rv_tip_content, 3);
        sViewsWithIds.put(R.id.ll_tip_container, 4);
        sViewsWithIds.put(R.id.tv_tip_title, 5);
        sViewsWithIds.put(R.id.tv_tip_value, 6);
    }

    public ModuleTipMaxWithdrawAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleTipMaxWithdrawAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Group) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer at the bottom of the class runs right after super returns and
        // before this call, so the flag goes from all ones to 1 here.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, the value -1. No code tests single bits, so only whether it is zero
     * matters.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
