/*
 * Finds the seven views of the article source page by id and passes them to the parent in slot
 * order. Its only state is one dirty bit, which invalidateAll sets before requesting a rebind,
 * executeBindings clears, and hasPendingBindings reads, each under the binding's lock.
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
 * Binding of news_activity_news_detail_risk (a news article's source page). It declares no variables: it only finds its views.
 */
public class NewsActivityNewsDetailRiskBindingImpl extends NewsActivityNewsDetailRiskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root; title_bar is
        // bindings[1] and m_error_layout is bindings[7].
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back_icon, 2);
        sViewsWithIds.put(R.id.close_icon, 3);
        sViewsWithIds.put(R.id.share_icon, 4);
        sViewsWithIds.put(R.id.web_view_progress_bar, 5);
        sViewsWithIds.put(R.id.m_web_view, 6);
        sViewsWithIds.put(R.id.m_error_layout, 7);
    }

    /**
     * Every bit set, so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public NewsActivityNewsDetailRiskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NewsActivityNewsDetailRiskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.webkit.WebView) bindings[6]
            , (com.melritec.common.uiLib.DataErrorView) bindings[7]
            );
        // Tags the root with this binding so that later binds on the same view can find it.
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
        // Returns true for any id and value, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the bit is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
