/*
 * Concrete binding for a comment_profile_badge_name_view layout that has several top-level views.
 * The constructor therefore receives them as an array, and mapBindings walks all of them. With no
 * variables or observed fields, the rebind cycle only sets mDirtyFlags to 1 on invalidation and
 * clears it in executeBindings.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.android.mdcomment.export.R;

public class CommentProfileBadgeNameViewBindingImpl extends CommentProfileBadgeNameViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1 are not in this map; they hold the two tagged top-level views. The ids below
     * fill slots 2 to 5, giving a 6-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_badge1_dec, 2);
        sViewsWithIds.put(R.id.iv_badge1, 3);
        sViewsWithIds.put(R.id.tv_badge2_dec, 4);
        sViewsWithIds.put(R.id.iv_badge2, 5);
    }

    public CommentProfileBadgeNameViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private CommentProfileBadgeNameViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The root passed up is roots[0], the first top-level view. Every cast must agree with the
        // slot map; for example, R.id.iv_badge2 maps to slot 5 and becomes ivBadge2, while
        // R.id.iv_badge1 at slot 3 becomes ivBadge1.
        super(bindingComponent, roots[0], 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.flBadge1.setTag(null);
        this.flBadge2.setTag(null);
        // Associates this binding with every top-level view in roots, not only roots[0].
        setRootTag(roots);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes 1
        // and a rebind is requested; executeBindings later clears it to 0.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
