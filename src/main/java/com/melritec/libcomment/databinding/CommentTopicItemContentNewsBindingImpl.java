/*
 * Builds the news item binding from an array of root views. It maps three tagged views and one
 * view found by id into a four-slot array, then passes them to the parent constructor in field
 * order. A single dirty flag marks pending work, and because nothing is bound to data, executing
 * bindings only clears it.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.textview.SupportSpannableEllipsizeTextView;
import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.RoundImageView;

public class CommentTopicItemContentNewsBindingImpl extends CommentTopicItemContentNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The image is found by the id riv_news_image and lands in slot 3; slots 0 to 2 are filled
        // from view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.riv_news_image, 3);
    }

    /**
     * All bits set at start, so hasPendingBindings is true before any execution.
     */
    private long mDirtyFlags = -1L;

    public CommentTopicItemContentNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Size 4 covers slots 0 through 3.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private CommentTopicItemContentNewsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from field order: the title is in slot 0, the container in slot 1,
        // the summary in slot 2 and the image in slot 3.
        super(bindingComponent, roots[0]
            , 0
            , (FrameLayout) bindings[1]
            , (SupportSpannableEllipsizeTextView) bindings[0]
            , (SupportSpannableEllipsizeTextView) bindings[2]
            , (RoundImageView) bindings[3]
            );
        // Clears the tags only on the three views mapped by tag; the image is located by id and is
        // not touched here.
        this.newsRoot.setTag(null);
        this.newsTitle.setTag(null);
        this.newsSummary.setTag(null);
        // Stores this binding on the root views so later lookups on them find it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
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
            // No variable exists, so nothing is stored and the result is true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view takes data from the binding.
            mDirtyFlags = 0;
        }
    }

}
