/*
 * Binds a layout with two top-level views, a TextView and a carousel item view, rather than a
 * single root. The views are therefore located from the roots array instead of an id map. The
 * constructor maps the two slots, clears both tags, records this binding on every root and marks
 * it dirty. The later rebind only clears the flag, because nothing is bound.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommentContainerCommunityViewBindingImpl extends CommentContainerCommunityViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills the slots from the tags the layout gives its views
        // rather than from view ids.
        sViewsWithIds = null;
    }

    public CommentContainerCommunityViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots are requested, one for each top-level view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private CommentContainerCommunityViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root; slot 1 holds the carousel item and slot 0 the
        // TextView.
        super(bindingComponent, roots[0], 0
            , (com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.carouselItem.setTag(null);
        this.textView.setTag(null);
        // The root-array form of setRootTag tags each top-level view, so the binding can be found
        // from either one.
        setRootTag(roots);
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
