/*
 * Binds the users activity layout by gathering its root and five id-bearing views into a six-slot
 * array in a single pass, then passing them, cast, to the base constructor. The root
 * ConstraintLayout has no id, so it is kept in the private mboundView0 rather than a public field.
 * The layout has no variables or observed fields, so the only state is a dirty flag guarded by
 * this object's lock. The flag is set on construction and by invalidateAll, and cleared by
 * executeBindings.
 */
package com.melritec.libcomment.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public class CommentTopicStockDetailUsersActivityBindingImpl extends CommentTopicStockDetailUsersActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots start at 1 because slot 0 belongs to the root. Each slot must match its cast in the
     * constructor; for example, R.id.view_pager at 5 becomes the NoScrollViewPager.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.hsl_users, 3);
        sViewsWithIds.put(R.id.ll_user_container, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    /**
     * The root view, taken from slot 0; it is the same view as getRoot().
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommentTopicStockDetailUsersActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CommentTopicStockDetailUsersActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HorizontalScrollView) bindings[3]
            , (skin.support.widget.SkinCompatImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (com.melritec.android.libui.viewpager.NoScrollViewPager) bindings[5]
            );
        // Assumes the layout's root is a ConstraintLayout; any other root type makes this cast
        // throw ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root once mapping has read it.
        this.mboundView0.setTag(null);
        // Records this binding on root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone stands for a full rebind.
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
        // Accepts any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent across
        // threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
