/*
 * Concrete binding for the essay article layout. mapBindings collects three tagged views from the
 * roots: the first two fill the parent's image and text fields, and the third is kept privately.
 * All three tags are then cleared. With no variables or observable fields, the only state is a
 * dirty flag that invalidateAll sets and executeBindings clears, both under the instance lock.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewEssayArticleBindingImpl extends ViewEssayArticleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final View extraView;

    static {
        sIncludes = null;
        // No views are found by id, so all three slots come from binding tags.
        sViewsWithIds = null;
    }


    public ViewEssayArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private ViewEssayArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
            , View[] root0
            , Object[] bindings) {
        super(bindingComponent
                , root0[0]
                , 0
                , (android.widget.ImageView) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.imageView.setTag(null);
        // Slot 2 is kept as a private View with no public field, and its tag is cleared like the
        // other two.
        this.extraView = (View) bindings[2];
        this.extraView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Reports any variable id as accepted and stores nothing, because the binding has no
        // variable fields.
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
            // Clearing the flag is the whole bind pass, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
