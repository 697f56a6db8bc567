/*
 * Concrete binding for comment_optional_list_chatgpt_guide. It resolves the layout's views once
 * through mapBindings and keeps a dirty flag for the ViewDataBinding rebind cycle. The layout
 * declares no variables or observed fields, so invalidateAll, requestRebind and executeBindings
 * only set and clear the flag and never touch a view.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.android.mdcomment.export.R;

public class CommentOptionalListChatgptGuideBindingImpl extends CommentOptionalListChatgptGuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the tagged root, so
     * the array has 5 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.iv_share_tip, 2);
        sViewsWithIds.put(R.id.tv_share_tip, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    public CommentOptionalListChatgptGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommentOptionalListChatgptGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the map above: the root at slot 0 becomes llContent, and
        // R.id.ll_content at slot 1 becomes llContentChild.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.llContent.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so at this point mDirtyFlags already holds
        // its all-ones start value. This call replaces it with 1 and requests a rebind, and
        // executeBindings then clears it to 0.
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
