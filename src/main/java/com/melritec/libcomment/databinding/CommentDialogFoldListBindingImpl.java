/*
 * Concrete binding for comment_dialog_fold_list that lets mapBindings find the root LinearLayout
 * and five id-bearing views, then hands them to the abstract class. It has no observed fields, so
 * its dirty flag only records whether a rebind has run. The constructor marks the binding dirty,
 * requestRebind schedules executeBindings, and that clears the flag without touching any view.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melritec.libcomment.R;

public class CommentDialogFoldListBindingImpl extends CommentDialogFoldListBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array mapBindings fills. Slot 0 holds the root, so
        // tv_title lands in slot 1 and is passed as titleText.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.v_close_hot_area, 3);
        sViewsWithIds.put(R.id.rv_view, 4);
        sViewsWithIds.put(R.id.data_empty_view, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public CommentDialogFoldListBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array has 6 slots: the root plus the five ids above.
        this(component, root,
            mapBindings(component, root, 6, includedLayouts, sViewsWithIds));
    }

    private CommentDialogFoldListBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0
            , (com.melritec.common.uiLib.DataEmptyView3) objects[5]
            , (android.widget.ImageView) objects[2]
            , (com.airbnb.epoxy.EpoxyRecyclerView) objects[4]
            , (android.widget.TextView) objects[1]
            , (android.view.View) objects[3]
        );
        this.rootLayout = (android.widget.LinearLayout) objects[0];
        // Removes the lookup tag from the root once it has been mapped.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a binding lookup on that view returns this
        // instance.
        setRootTag(root);
        // This runs last, so the scheduled rebind happens only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll, hasPendingBindings and executeBindings all read or write mDirtyFlags
            // under this same lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: every id and value is ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so no change is tracked and this never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; nothing else is bound here.
            mDirtyFlags = 0;
        }
    }
}
