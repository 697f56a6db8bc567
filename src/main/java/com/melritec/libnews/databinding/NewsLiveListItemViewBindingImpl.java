/*
 * Concrete data binding for news_live_list_item_view. The constructor collects seven views through
 * mapBindings, passes them by index to the parent's fields, clears their tags and marks everything
 * dirty. The layout declares no variables or observed fields, so executeBindings only resets the
 * dirty flags. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock.
 */
package com.melritec.libnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewsLiveListItemViewBindingImpl extends NewsLiveListItemViewBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The initial value -1 has every bit set, so hasPendingBindings reports true until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public NewsLiveListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills an array of 7 slots, one per bound view. The casts in the private
        // constructor take slots 0 to 6, and each cast must match the view's class.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private NewsLiveListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[2]
            , (com.melritec.libnews.uiLib.LiveStatusTipView) bindings[3]
            , (global.longbridge.libpierui.button.RoundButton) bindings[6]
            , (global.longbridge.libpierui.widget.RoundImageView) bindings[0]
            , (global.longbridge.libpierui.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags carry the mapping markers used by mapBindings. They are cleared once each view
        // sits in its field.
        this.icon.setTag(null);
        this.statusTip.setTag(null);
        this.preButton.setTag(null);
        this.image.setTag(null);
        this.imageBg.setTag(null);
        this.source.setTag(null);
        this.title.setTag(null);
        setRootTag(roots);
        // This requests a first pass so that executeBindings runs and clears the dirty flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is set, which is enough to make hasPendingBindings true until the
                // next executeBindings.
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
            // This resets the flags under the same lock as invalidateAll, so hasPendingBindings
            // returns false afterwards. Nothing else is bound because the layout declares no
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
