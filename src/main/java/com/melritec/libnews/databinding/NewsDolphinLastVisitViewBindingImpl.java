/*
 * Builds the binding from the array of top-level views that a merge layout yields rather than from
 * one root. The first view serves as the parent's root, and every view is tagged with this
 * binding. A single dirty bit, set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings under the binding's lock, is its only state.
 */
package com.melritec.libnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;

/**
 * Binding of news_dolphin_last_visit_view (a merge layout: the research page's last-visit row). It declares no variables: it only finds its views.
 */
public class NewsDolphinLastVisitViewBindingImpl extends NewsDolphinLastVisitViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Empty: no child view is kept by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {

    }

    /**
     * All bits set, so the binding reads as pending until it first runs.
     */
    private long mDirtyFlags = -1L;

    public NewsDolphinLastVisitViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // One slot is enough, since no view besides the root is kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private NewsDolphinLastVisitViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root, so the array must hold at least one view.
        super(bindingComponent, root[0], 0
            );
        // Tags every view in the array, not only the first, so a bind on any of them finds this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the bit is reset; no view takes a value.
            mDirtyFlags = 0;
        }
    }
}
