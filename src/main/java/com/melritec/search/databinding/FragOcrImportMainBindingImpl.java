/*
 * Builds the OCR import page binding from an inflated root. In the array that mapBindings fills,
 * slots 1 and 2 hold the start-import view and templeImage, and slot 0 holds the root FrameLayout.
 * The single flag starts at all ones and is set to 1 by invalidateAll, which also schedules a
 * pass. executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.melritec.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.search.R;

/**
 * Binding for frag_ocr_import_main with no variables; it only fills view fields and tracks a dirty flag.
 */
public class FragOcrImportMainBindingImpl extends FragOcrImportMainBinding {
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
        // The numbers are the slots in the bindings array; slot 0 is taken by the root.
        FragOcrImportMainBindingImpl.sViewsWithIds.put(R.id.start_import_button, 1);
        FragOcrImportMainBindingImpl.sViewsWithIds.put(R.id.temple_image, 2);
    }

    public FragOcrImportMainBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, FragOcrImportMainBindingImpl.sIncludes, FragOcrImportMainBindingImpl.sViewsWithIds));
    }

    private FragOcrImportMainBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always answers
        // false.
        super(bindingComponent, root, 0, (View)bindings[1], (ImageView)bindings[2]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Keeps this binding on the root, where a later bind of the same view looks for it.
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
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return false;
    }
}
