/*
 * Builds the refresh-header binding from an array of root views rather than a single container,
 * since this layout yields more than one top-level view. Both views come straight from the mapped
 * array and go to the base constructor, after which the binding is marked dirty and a rebind is
 * requested. With no variables or observed fields, the private flag mDirtyFlags only moves from
 * all bits set to 1 and then to 0 when executeBindings runs.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class CommentTopicArticleSmartRefreshBindingImpl extends CommentTopicArticleSmartRefreshBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table: mapBindings fills slots 0 and 1 from the layout's own binding tags rather than
     * from view ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The array size of 2 covers the animation view and the text view. Neither is wrapped in a
     * separate container.
     */
    public CommentTopicArticleSmartRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private CommentTopicArticleSmartRefreshBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the root view that the base class reports.
        super(bindingComponent, roots[0], 0
            , (LottieAnimationView) bindings[0]
            , (TextView) bindings[1]
            );
        // There is no container field, so the tags are cleared on the two views themselves.
        this.animationView.setTag(null);
        this.text.setTag(null);
        // Records this binding on every root, so that bind on any of them can find it.
        setRootTag(roots);
        // Runs after both views are set up, so the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and only bit 0 is used.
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
        return false;
    }

    /**
     * The only rebind work is clearing the flag, after which hasPendingBindings returns false.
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
