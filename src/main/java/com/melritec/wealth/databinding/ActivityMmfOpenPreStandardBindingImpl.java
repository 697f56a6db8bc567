/*
 * Connects layout activity_mmf_open_pre_standard to its abstract binding. A static table gives
 * each of ten view IDs a slot, the public constructor lets mapBindings fill an eleven-slot array
 * from the view tree, and the private one casts the slots into the base fields. The dirty flag is
 * the only state: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.wealth.R;

/**
 * Binding for activity_mmf_open_pre_standard with no variables; it only fills view fields and tracks a dirty flag.
 */
public class ActivityMmfOpenPreStandardBindingImpl extends ActivityMmfOpenPreStandardBinding {
    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.iv_back gets slot 1, which the private constructor casts to ImageView. Slot 0 is
        // reserved for the root.
        ActivityMmfOpenPreStandardBindingImpl.sViewsWithIds.put(R.id.iv_back, 1);
        ActivityMmfOpenPreStandardBindingImpl.sViewsWithIds.put(R.id.rv_questions, 2);
        ActivityMmfOpenPreStandardBindingImpl.sViewsWithIds.put(R.id.rv_tags, 3);
        ActivityMmfOpenPreStandardBindingImpl.sViewsWithIds.put(R.id.scroll_view, 4);
        ActivityMmfOpenPreStandardBindingImpl.sViewsWithIds.put(R.id.toolbar_bg, 5);
        ActivityMmfOpenPreStandardBindingImpl.sViewsWithIds.put(R.id.tv_agreement, 6);
        ActivityMmfOpenPreStandardBindingImpl.sViewsWithIds.put(R.id.tv_description, 7);
        ActivityMmfOpenPreStandardBindingImpl.sViewsWithIds.put(R.id.cb_agree, 8);
        ActivityMmfOpenPreStandardBindingImpl.sViewsWithIds.put(R.id.btn_apply, 9);
        ActivityMmfOpenPreStandardBindingImpl.sViewsWithIds.put(R.id.rv_recommend, 10);
    }

    public ActivityMmfOpenPreStandardBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Array length 11 covers slot 0 plus the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, ActivityMmfOpenPreStandardBindingImpl.sIncludes, ActivityMmfOpenPreStandardBindingImpl.sViewsWithIds));
    }

    private ActivityMmfOpenPreStandardBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (RecyclerView)bindings[2], (RecyclerView)bindings[3], (NestedScrollView)bindings[4], (View)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (android.widget.CheckBox)bindings[8], (android.widget.TextView)bindings[9], (androidx.recyclerview.widget.RecyclerView)bindings[10]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // The root FrameLayout in slot 0 has just had its tag cleared. setRootTag now puts this
        // binding there so it can be looked up from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings and invalidateAll write under, so a caller
        // on another thread sees a consistent value.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // handle.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns false for every ID because the layout declares no variables. Callers treat false
        // as an unknown variable.
        return false;
    }
}
