/*
 * Binds a draggable image layout to typed view fields and has no data variables, so the only work
 * is finding views and tracking a dirty flag. The public constructor runs mapBindings over the
 * layout roots into five slots. The private constructor then passes those slots to the parent and
 * clears the tags used to find them. invalidateAll sets the flag and schedules a rebind,
 * executeBindings resets it, and hasPendingBindings reads it, each under the instance lock.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.libcomment.R;

public class ViewDraggableSimpleImageBindingImpl extends ViewDraggableSimpleImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    static {
        sIncludes = null;
        // Only the origin-image view is found by resource id, and it goes to slot 4; slots 0 to 3
        // come from binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mDraggableImageViewViewOriginImage, 4);
    }


    public ViewDraggableSimpleImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The five slots are: photo view 0, root RelativeLayout 1, size text 2, progress bar 3,
        // origin-image text 4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private ViewDraggableSimpleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
            , View[] root0
            , Object[] bindings) {
        super(bindingComponent
                , root0[0]
                , 0
                , (com.melritec.libcomment.dragablePhotoPreview.core.photoview.PhotoView) bindings[0]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (global.longbridge.libpierui.widget.SupportDrawableSizeTextView) bindings[2]
        );
        this.photoView.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        // The origin-image text in slot 4 is not cleared here because it was found by id, not by
        // tag.
        this.sizeTextView.setTag(null);
        setRootTag(root0);
        // Narrows the flag to 1 and requests the first rebind now that every view field is wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending; bit 1 is the only one used because
            // there are no variables needing bits of their own.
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
