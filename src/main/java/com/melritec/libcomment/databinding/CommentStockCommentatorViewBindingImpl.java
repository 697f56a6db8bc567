/*
 * Binds the views of a layout that inflates to several root views, finding them by binding tags
 * rather than by ids. The constructor maps four views into an array, hands them to the base class,
 * clears their tags and attaches itself to the roots. From then on, one dirty-flag field shared by
 * invalidateAll, hasPendingBindings and executeBindings records whether a rebind is pending, and
 * executeBindings only clears it.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CommentStockCommentatorViewBindingImpl extends CommentStockCommentatorViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits stay set until invalidateAll runs in the constructor, so hasPendingBindings already
     * reports true before that call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommentStockCommentatorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array has four slots, and there is no id map and no included layout, so each slot
        // can be filled only from a view that carries a binding tag.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private CommentStockCommentatorViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0, (ImageView) bindings[0]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            );
        // These tags are cleared once mapBindings has read them, and setRootTag then records this
        // binding on the roots.
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        this.container.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(roots);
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
}
