/*
 * Builds the account-item binding from an inflated tree by mapping view ids to array slots and
 * passing the five views to the base constructor. The constructor then sets the private dirty flag
 * to 1 and requests a rebind. The flag starts with every bit set. The layout has no variables or
 * observed fields, so executeBindings only clears the flag to 0, which makes hasPendingBindings
 * return false. Every read and write of the flag happens under the instance lock.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public class CommentSwitchRankAccountItemBindingImpl extends CommentSwitchRankAccountItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the views that have ids. Slot 0 is reserved for the root ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_account_name, 2);
        sViewsWithIds.put(R.id.tv_account_type, 3);
        sViewsWithIds.put(R.id.tv_account_rank, 4);
        sViewsWithIds.put(R.id.iv_selected, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CommentSwitchRankAccountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are reordered to match the base constructor. For example, tv_account_type is slot
     * 3 and tv_account_rank is slot 4, so bindings[4] fills accountRank and bindings[3] fills
     * accountType. iv_selected, in slot 5, is passed second as selected.
     */
    private CommentSwitchRankAccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Sets the root's tag to null, leaving it free for other use.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so that a later bind on that view can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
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

    /**
     * Stores nothing. It returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the base was given 0 local fields, so no observed object can report a
        // change.
        return false;
    }

    /**
     * With nothing to evaluate, clearing the flag is the whole rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
