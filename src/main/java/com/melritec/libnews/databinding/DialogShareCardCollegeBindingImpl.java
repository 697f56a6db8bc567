/*
 * Finds the share card by id and hands it to the parent binding. With no variables, its only state
 * is one dirty bit: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, all under a lock on the binding.
 */
package com.melritec.libnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;

/**
 * Binding of dialog_share_card_college (the college share card dialog). It declares no variables: it only finds its views.
 */
public class DialogShareCardCollegeBindingImpl extends DialogShareCardCollegeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The value 1 means share_card_view fills bindings[1]; slot 0 is the root.
        sViewsWithIds.put(R.id.share_card_view, 1);
    }

    /**
     * All bits set at first, so a new binding reports pending work until it runs once.
     */
    private long mDirtyFlags = -1L;

    public DialogShareCardCollegeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogShareCardCollegeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melritec.libnews.ui.postershare.ShareCardCollegeView) bindings[1]
            );
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Answers true for any id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; there is nothing to write into views.
            mDirtyFlags = 0;
        }
    }
}
