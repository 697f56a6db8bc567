/*
 * Finds the views of comment_sharelist_industry_detail_view by id and tracks whether a rebind is
 * pending. sViewsWithIds maps each id to a slot of the bindings array. mapBindings walks the view
 * tree once, putting the root in slot 0 and the views with those ids in slots 1 to 10. The private
 * constructor then casts the slots into the parent's fields in that order. executeBindings only
 * clears the dirty flag, so a rebind changes no view.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melritec.android.mdcomment.export.R;

public class CommentSharelistIndustryDetailViewBindingImpl extends CommentSharelistIndustryDetailViewBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    // Each slot number must match its position in the constructor's cast list; a swapped number
    // puts the wrong view in a field or throws ClassCastException.
    sViewsWithIds.put(R.id.layout_follower, 1);
    sViewsWithIds.put(R.id.layout_industry, 2);
    sViewsWithIds.put(R.id.tv_change, 3);
    sViewsWithIds.put(R.id.tv_change_label, 4);
    sViewsWithIds.put(R.id.tv_description, 5);
    sViewsWithIds.put(R.id.tv_industry_change, 6);
    sViewsWithIds.put(R.id.tv_industry_name, 7);
    sViewsWithIds.put(R.id.tv_share_list_name, 8);
    sViewsWithIds.put(R.id.tv_stocks_count, 9);
    sViewsWithIds.put(R.id.tv_subscribers_count, 10);
    }

    public CommentSharelistIndustryDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size 11 is the root plus ten ids.
        this(bindingComponent, roots[0], mapBindings(bindingComponent, roots, 11, null, sViewsWithIds));
    }
    private CommentSharelistIndustryDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so a later lookup of the binding from the view finds
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is this binding's only flag, and requestRebind schedules executeBindings to
                // clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
    /**
     * The all-ones start value makes hasPendingBindings true until the constructor's invalidateAll
     * sets the flag to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
