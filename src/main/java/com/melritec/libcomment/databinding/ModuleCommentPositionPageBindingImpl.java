/*
 * Implements the position page binding by mapping the root FrameLayout and two included layouts
 * into an array of three slots, then registering both included bindings as contained children. A
 * long bitmask tracks pending work: 0x1 marks a change in the single-position child, 0x2 a change
 * in the multi-position child, and 0x4 a full invalidation. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each act on this binding and then on both children, so the
 * parent and its included pages rebind and observe together.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.libcomment.BR;
import com.melritec.libcomment.R;

public class ModuleCommentPositionPageBindingImpl extends ModuleCommentPositionPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for three binding slots; index 0 is the root, and setIncludes records that slot 1
        // holds the single-position include and slot 2 the multi-position include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"module_comment_single_position_page", "module_comment_multi_position_page"},
                new int[]{1, 2},
                new int[]{R.layout.module_comment_single_position_page, R.layout.module_comment_multi_position_page});
        // The root and the two includes are the only mapped views.
        sViewsWithIds = null;
    }

    /**
     * -1L sets every bit, so the binding counts as pending until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ModuleCommentPositionPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a three-entry array in the slot order that
        // sIncludes declares.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ModuleCommentPositionPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching localFieldId 0 and 1 in onFieldChange; the slots
        // are read out of order because the super constructor takes multi (slot 2), container
        // (slot 0), single (slot 1).
        super(bindingComponent, root, 2
                , (ModuleCommentMultiPositionPageBinding) bindings[2]
                , (FrameLayout) bindings[0]
                , (ModuleCommentSinglePositionPageBinding) bindings[1]
        );
        // Registering the child lets its invalidations reach onFieldChange here.
        setContainedBinding(this.multiPositionBinding);
        // Clears the tag that the mapping step used to find the container.
        this.container.setTag(null);
        setContainedBinding(this.singlePositionBinding);
        // Stores this binding on the root so later bind calls on the same view reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier child bits are replaced by the single
            // full-invalidation bit.
            mDirtyFlags = 0x4L;
        }
        singlePositionBinding.invalidateAll();
        multiPositionBinding.invalidateAll();
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own mask is checked first; a pending change in either child also
            // makes the whole page pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (singlePositionBinding.hasPendingBindings()) {
            return true;
        }
        if (multiPositionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the single-position child and slot 1 the multi-position child, matching the
        // order of the two setContainedBinding calls; any other id is not handled.
        switch (localFieldId) {
            case 0:
                return onChangeGroupSingleLayout((ModuleCommentSinglePositionPageBinding) object, fieldId);
            case 1:
                return onChangeGroupMultiLayout((ModuleCommentMultiPositionPageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGroupSingleLayout(ModuleCommentSinglePositionPageBinding GroupSingleLayout, int fieldId) {
        // Only a whole-binding invalidation of the child (BR._all) sets its bit; other field ids
        // return false and leave the mask unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGroupMultiLayout(ModuleCommentMultiPositionPageBinding GroupMultiLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the children run, so a change that arrives while they
            // bind sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the single-position child, then the multi-position child.
        executeBindingsOn(singlePositionBinding);
        executeBindingsOn(multiPositionBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so any LiveData they observe follows this page's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        singlePositionBinding.setLifecycleOwner(lifecycleOwner);
        multiPositionBinding.setLifecycleOwner(lifecycleOwner);
    }
}
