/*
 * The concrete binding for the longport place layout. It takes four views from the mapped root
 * views and passes them to CommentListBottomLongportPlaceViewBinding. The layout has no variables
 * or expressions, so setVariable returns true for any ID, field changes are ignored, and
 * executeBindings only clears the dirty flag. mDirtyFlags is the only state; it is guarded by
 * synchronized(this) and read by hasPendingBindings.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommentListBottomLongportPlaceViewBindingImpl extends CommentListBottomLongportPlaceViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both tables are null, so mapBindings gets no include info and no ID-to-index map.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CommentListBottomLongportPlaceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a four-slot array, one slot per bound view, with each slot set by the
        // view's binding index across all roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private CommentListBottomLongportPlaceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The indices map views to fields: 2 is leftImage, 3 is divider, 0 is rightImage and 1 is
        // textView. Changing an index would hand a field the wrong view, or fail the cast.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these four views.
        this.leftImage.setTag(null);
        this.divider.setTag(null);
        this.rightImage.setTag(null);
        this.textView.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty right away, so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this binding uses, which replaces the all-ones
                // starting value.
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
        // No variables exist, yet any variable ID still reports success.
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
            // With nothing to bind, execution only clears the flag. hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
