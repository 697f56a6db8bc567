/*
 * Concrete binding for news_fragment_dolphin_research. mapBindings fills a four-slot array from
 * the root view: the root frame goes in slot 0, and the content frame, the Epoxy list and the
 * refresh layout go in slots 1 to 3. The private constructor hands those slots to the base class's
 * fields. With no variables or expressions, the rebind hooks return false and executeBindings is
 * empty.
 */
package com.melritec.libnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.libnews.BR;
import com.melritec.libnews.R;

/**
 * news_fragment_dolphin_research: the root at slot 0 and the views with ids after it; no expressions to evaluate.
 */
public class NewsFragmentDolphinResearchBindingImpl extends NewsFragmentDolphinResearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 plus the root's slot 0 give the array size of 4 used by the public
        // constructor. A new view with an id needs the next slot and a larger size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }

    public NewsFragmentDolphinResearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NewsFragmentDolphinResearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The root is tagged first, and then a rebind is requested, whose executeBindings has
        // nothing to set.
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
