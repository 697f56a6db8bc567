/*
 * Maps two views, an EpoxyRecyclerView and a SmartRefreshLayout, out of the article tab layout and
 * passes them to FragTopicStockArticleTabBinding, whose fields they fill. It binds no variables,
 * so a binding pass only clears mDirtyFlags. invalidateAll sets that flag and schedules a pass,
 * and hasPendingBindings reports whether one is still outstanding.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;

import com.melritec.libcomment.R;

public class FragTopicStockArticleTabBindingImpl extends FragTopicStockArticleTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 1 because mapBindings puts the root in slot 0; the casts in the private
        // constructor read these same indexes.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }

    public FragTopicStockArticleTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragTopicStockArticleTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order: the list first, then the
        // refresh layout.
        super(bindingComponent, root, 0
            , (EpoxyRecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer and becomes 0x1 here, so
        // hasPendingBindings is true until the scheduled pass runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag that invalidateAll set; nothing else needs updating.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
