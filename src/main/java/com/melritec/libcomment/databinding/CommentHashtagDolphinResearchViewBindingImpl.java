/*
 * Concrete binding for the title-and-carousel layout. It resolves the title text and the carousel
 * by id, keeps the ConstraintLayout root privately, and tracks pending work with a single
 * dirty-flag word. Construction maps views, tags the root and marks the binding dirty.
 * executeBindings only clears the flag, because it writes nothing to any view.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView;
import com.melritec.libcomment.R;

public class CommentHashtagDolphinResearchViewBindingImpl extends CommentHashtagDolphinResearchViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_title goes to slot 1 and erv_list to slot 2. Slot 0 is the root, which gives the
        // 3-slot array used below.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.erv_list, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CommentHashtagDolphinResearchViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommentHashtagDolphinResearchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the carousel comes from slot 2 and the title
        // from slot 1.
        super(bindingComponent, root, 0
            , (CarouselHorizontalItemView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root is held here rather than in the parent type, which exposes only the two child
        // views.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1, so hasPendingBindings stays true until executeBindings first
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only bit 0 of the all-ones initial value. Any nonzero value means a rebind
                // is pending.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the entire bind pass. hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
