/*
 * Concrete data binding for item_view_topic_source_tail that has no variables or expressions, so
 * executing its bindings only clears a dirty flag. The constructor has mapBindings walk the view
 * tree into a six-slot array: slot 0 holds the root and slots 1 to 5 hold the ids registered in
 * sViewsWithIds. It then passes those views to the base constructor and schedules one rebind.
 * mDirtyFlags is the only mutable state, and every method here that touches it does so under the
 * binding's own lock.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemViewTopicSourceTailBindingImpl extends ItemViewTopicSourceTailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the array that mapBindings fills. For example,
        // tv_topic_source goes to slot 3, which the constructor casts to TextView and passes as
        // tvTopicSource.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melritec.libcomment.R.id.ll_content, 1);
        sViewsWithIds.put(com.melritec.libcomment.R.id.iv_article_collection_tag, 2);
        sViewsWithIds.put(com.melritec.libcomment.R.id.tv_topic_source, 3);
        sViewsWithIds.put(com.melritec.libcomment.R.id.iv_delete, 4);
        sViewsWithIds.put(com.melritec.libcomment.R.id.view_bg, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemViewTopicSourceTailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: index 0 is the root, and indexes 1 to 5 match the values stored
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemViewTopicSourceTailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 2
        // (iv_article_collection_tag) comes first and slot 1 (ll_content) third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used the tags to locate views.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so the library can later retrieve it
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, so hasPendingBindings reports true until executeBindings runs and
                // resets the flags.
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
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no local observable fields; the base was given a count
        // of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings amounts to clearing the dirty
            // flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
