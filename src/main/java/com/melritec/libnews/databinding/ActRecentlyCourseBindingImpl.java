/*
 * Places the seven id-bearing views of act_recently_course into the parent's fields and routes the
 * activity variable from setVariable to setActivity. It keeps no dirty flags. hasPendingBindings
 * always answers false and executeBindings has no body, while invalidateAll still calls
 * requestRebind.
 */
package com.melritec.libnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.libnews.BR;
import com.melritec.libnews.R;

/**
 * act_recently_course: the root at slot 0 and the views with ids after it; no expressions to evaluate.
 */
public class ActRecentlyCourseBindingImpl extends ActRecentlyCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are mapBindings slots. Slot 0 stays the root LinearLayout, so tv_edit is
        // bindings[1] and tv_delete is bindings[7].
        sViewsWithIds.put(R.id.tv_edit, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.edit_layout, 5);
        sViewsWithIds.put(R.id.iv_select_all, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
    }

    public ActRecentlyCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActRecentlyCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.melritec.android.libui.widget.DataEmptyView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no flags to track, there is never any pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.activity is recognised. Any other id returns false to tell the caller the
        // variable does not belong to this layout.
        if (BR.activity == variableId) {
            setActivity((com.melritec.libnews.ui.activity.RecentlyCourseActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.melritec.libnews.ui.activity.RecentlyCourseActivity activity) {
        // No expression of the layout reads it, so storing it is all a set does.
        this.activity = activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty: no expression values to write into the views.
     */
    @Override
    protected void executeBindings() {
    }
}
