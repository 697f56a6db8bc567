/*
 * Builds the tweet item binding from an array of root views. It sorts three tagged views and two
 * views found by id into a five-slot array, then passes them to the parent constructor in field
 * order. One dirty flag records whether a rebind is pending. With no variables or observed fields,
 * executing bindings only resets that flag.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.RoundImageView;

public class CommentTopicItemContentTweetNewBindingImpl extends CommentTopicItemContentTweetNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // riv_image goes to slot 3 and tv_more to slot 4; slots 0 to 2 are filled from view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.riv_image, 3);
        sViewsWithIds.put(R.id.tv_more, 4);
    }

    /**
     * All bits set at start, so the binding reports pending work before its first execution.
     */
    private long mDirtyFlags = -1L;

    public CommentTopicItemContentTweetNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Size 5 covers slots 0 through 4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private CommentTopicItemContentTweetNewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 2 is the container, slot 0 the divider and slot 1 the content, while the image and
        // the more label come from the id map.
        super(bindingComponent, roots[0]
            , 0
            , (FrameLayout) bindings[2]
            , (View) bindings[0]
            , (RoundImageView) bindings[3]
            , (TextView) bindings[4]
            , (CollapsibleTextView) bindings[1]
            );
        // Clears the tags on the three views mapped by tag; the image and the more label are
        // located by id and left untouched.
        this.tweetRoot.setTag(null);
        this.tweetDivider.setTag(null);
        this.tweetContent.setTag(null);
        // Stores this binding on the root views so later lookups find it.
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
            // Nothing is stored, and the result is true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings is false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
