/*
 * Concrete binding for comment_sharelist_detail_view. It fills a 17-slot array in one mapBindings
 * pass over the top-level views, hands sixteen of those views to the parent constructor, and keeps
 * the ConstraintLayout root privately. There are no variables or observed fields, so the rebind
 * cycle only moves mDirtyFlags between 1 and 0 and never changes a view.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.android.mdcomment.export.R;

public class CommentSharelistDetailViewBindingImpl extends CommentSharelistDetailViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Numbers the sixteen ids from 1 to 16. Slot 0 is the root, which is why mapBindings is asked
     * for 17 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_image_desc, 1);
        sViewsWithIds.put(R.id.ll_chg, 2);
        sViewsWithIds.put(R.id.tv_year_up_down, 3);
        sViewsWithIds.put(R.id.tv_year_up_down_tip, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ll_stock_follow, 6);
        sViewsWithIds.put(R.id.tv_stock_follow, 7);
        sViewsWithIds.put(R.id.tv_stock_follows, 8);
        sViewsWithIds.put(R.id.tv_stock, 9);
        sViewsWithIds.put(R.id.tv_stock_num, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.divider_space_bottom, 12);
        sViewsWithIds.put(R.id.tv_content, 13);
        sViewsWithIds.put(R.id.view_creator_avatar, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.tv_create_time, 16);
    }
    /**
     * Holds the slot 0 view only here, since the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommentSharelistDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }
    private CommentSharelistDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each argument follows the parent constructor's parameter order, while its index follows
        // the map. For example, divider is slot 11 and goes first, and viewCreatorAvatar is slot
        // 14 and goes last. If a view's type changes in the layout, the matching cast throws
        // ClassCastException.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[11]
            , (android.widget.Space) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.melritec.android.libui.textview.CollapsibleTextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.melritec.common.uiLib.UserAvatarView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with every top-level view in roots, not only roots[0].
        setRootTag(roots);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes 1
        // and a rebind is requested. executeBindings then clears it to 0, after which
        // hasPendingBindings reports false until the next invalidateAll.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
