/*
 * Binds the inflated news_fragment_dolphin view tree to the typed fields of its base binding.
 * mapBindings walks the root and fills a seven-slot array, with the root in slot 0 and the six
 * views with ids in the slots that sViewsWithIds gives them. The private constructor then casts
 * each slot to its view type. The layout declares no variables or expressions, so every rebind
 * hook returns false or does nothing.
 */
package com.melritec.libnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.libnews.BR;
import com.melritec.libnews.R;

/**
 * news_fragment_dolphin: the root at slot 0 and the views with ids after it; no expressions to evaluate.
 */
public class NewsFragmentDolphinBindingImpl extends NewsFragmentDolphinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // numbers start at 1, and the last one, 6, sets the array size of 7 passed to mapBindings.
        // A new view with an id needs slot 7 and a size of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.btn_search, 2);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.reminder, 4);
        sViewsWithIds.put(R.id.tab_type, 5);
        sViewsWithIds.put(R.id.vp_pager_list, 6);
    }

    public NewsFragmentDolphinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NewsFragmentDolphinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this layout tracks, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.melritec.libnews.uiLib.DolphinCardView) bindings[4]
            , (com.melritec.android.libui.tab.TabPageIndicator) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // The root is tagged before the rebind is requested, so the binding can be found from its
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
