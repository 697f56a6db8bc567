/*
 * Concrete binding for the full-screen capsule menu layout. mapBindings places the root and four
 * mapped views into a five-slot array, and the private constructor passes those slots to the
 * superclass fields, including the root as rootLayout. It has no variables or observed fields, so
 * the only state is the dirty flag. invalidateAll sets the flag and requests a rebind, and
 * executeBindings simply clears it.
 */
package com.melritec.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;
import com.melritec.common.uiLib.CapsuleMenuView;

/**
 * Binding for common_capsule_menu_view_fullscreen_popwindow with no variables; it only fills the
 * view fields and tracks a dirty flag.
 */
public class CommonCapsuleMenuViewFullscreenPopwindowBindingImpl extends CommonCapsuleMenuViewFullscreenPopwindowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.filter_title, 2);
        sViewsWithIds.put(R.id.flowLayout_container, 3);
        sViewsWithIds.put(R.id.rank_filter, 4);
    }

    public CommonCapsuleMenuViewFullscreenPopwindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 plus the four ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommonCapsuleMenuViewFullscreenPopwindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 follow the values in sViewsWithIds. rootLayout takes slot 0, the root view
        // itself, rather than a mapped id.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2],
                (CapsuleMenuView) bindings[3], (ImageView) bindings[4], (FrameLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // Because rootLayout is the root, this clears the root's layout tag before setRootTag
        // stores the binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending binding pass. hasPendingBindings reports true until
        // executeBindings resets the flag to 0.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }
}
