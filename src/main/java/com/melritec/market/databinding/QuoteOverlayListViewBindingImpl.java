/*
 * Concrete binding for quote_overlay_list_view. mapBindings fills a seven-slot array with the root
 * and six ID-bearing views, and the constructor casts each slot into the superclass fields. One
 * dirty-flag word tracks whether a binding pass is pending. No variables or observable fields are
 * bound, so the lifecycle methods only set, clear or test that word.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class QuoteOverlayListViewBindingImpl extends QuoteOverlayListViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot index in the bindings array; slot 0 holds the root, so six
        // IDs need seven slots.
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.et_stock_search, 2);
        sViewsWithIds.put(R.id.iv_stock_search_clear, 3);
        sViewsWithIds.put(R.id.list_top_title_tv, 4);
        sViewsWithIds.put(R.id.rv_watch_stock, 5);
        sViewsWithIds.put(R.id.rv_stock_search_result, 6);
    }

    public QuoteOverlayListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuoteOverlayListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout comes from slot 0 and is a superclass field, so the line after this call can
        // use it directly; the two RecyclerViews are crossed, with rvStockSearchResult in slot 6
        // and rvWatchStock in slot 5.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (skin.support.widget.SkinCompatLinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets the single bit, and requestRebind schedules executeBindings,
                // which resets the word to 0.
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
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
