/*
 * Builds the filter-choose binding by mapping four view ids to array slots and handing those views
 * to the base constructor. The constructor then sets the private flag mDirtyFlags to 1 and
 * requests a rebind. The flag starts with every bit set. No variables or observed fields exist, so
 * executeBindings only clears the flag to 0. hasPendingBindings checks the same flag under the
 * instance lock, so it reports true from construction until the first rebind runs.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.view.CommonFilterChooseView;
import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.SwitchButton;

public class CommentTopicArtilceFilterChooseBindingImpl extends CommentTopicArtilceFilterChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for each view id. Slot 0 is kept for the root ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.segment_tab, 1);
        sViewsWithIds.put(R.id.flFilter, 2);
        sViewsWithIds.put(R.id.dot, 3);
        sViewsWithIds.put(R.id.choose_filter, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CommentTopicArtilceFilterChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are passed in reverse because the base constructor takes chooseFilter first.
     * choose_filter is slot 4, dot is slot 3, flFilter is slot 2 and segment_tab is slot 1, so the
     * call passes bindings[4], [3], [2], [1].
     */
    private CommentTopicArtilceFilterChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonFilterChooseView) bindings[4]
            , (View) bindings[3]
            , (FrameLayout) bindings[2]
            , (SwitchButton) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Sets the root's tag to null, leaving it free for other use.
        this.mboundView0.setTag(null);
        // Records this binding on root, so that a later bind on the same view can find it.
        setRootTag(root);
        // Comes after every field is set, so the first rebind sees a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Any nonzero value means pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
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
        // Always false, since no local fields were registered.
        return false;
    }

    /**
     * Nothing is evaluated, so clearing the flag is the whole rebind.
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
