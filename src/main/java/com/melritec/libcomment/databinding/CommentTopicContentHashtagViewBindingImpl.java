/*
 * Fills the hashtag binding's fields by walking the inflated views once and sorting them into a
 * three-slot array. It then keeps a single dirty flag that ViewDataBinding reads to decide whether
 * a rebind is pending. The layout has no variables or observable fields, so a rebind only clears
 * the flag and changes no view.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public class CommentTopicContentHashtagViewBindingImpl extends CommentTopicContentHashtagViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views located by id rather than by tag: ll_tag goes to slot 1 and tv_tag to slot 2,
        // while slot 0 is filled by the tagged scroll view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tag, 1);
        sViewsWithIds.put(R.id.tv_tag, 2);
    }

    /**
     * Starts with every bit set, so a new binding already reports pending work; invalidateAll
     * later narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public CommentTopicContentHashtagViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings searches every root for tagged views and for the ids above and returns an
        // array of size 3.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private CommentTopicContentHashtagViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view, and 0 means no observable fields are tracked.
        super(bindingComponent, roots[0]
            , 0
            , (HorizontalScrollView) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tag that marked the scroll view for mapping.
        this.hashtagScrollView.setTag(null);
        // Stores this binding on the root views so a later lookup on the same view can find it.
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
            // There is no variable to store, so the call keeps nothing and returns true for any
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
