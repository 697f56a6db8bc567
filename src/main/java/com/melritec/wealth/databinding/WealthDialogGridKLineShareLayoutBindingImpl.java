/*
 * Ties twenty-two views of a share-card layout, rooted in a CardView, to the fields of its
 * data-binding base class. A static table assigns each view id a slot, mapBindings fills an array
 * by that table, and the constructor casts each slot into the super call. The binding has no
 * variables or observed fields. Its dirty flag is only ever set by invalidateAll and cleared by
 * executeBindings, both under the instance lock, so views keep whatever callers set on them.
 */
package com.melritec.wealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.wealth.R;

public class WealthDialogGridKLineShareLayoutBindingImpl extends WealthDialogGridKLineShareLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-one ids take slots 1 to 21. Slot 0 is kept for the root CardView, which is why 22 is
     * passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_share, 1);
        sViewsWithIds.put(R.id.leftContainer, 2);
        sViewsWithIds.put(R.id.view_user_avatar, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_now_time, 5);
        sViewsWithIds.put(R.id.iv_vip, 6);
        sViewsWithIds.put(R.id.iv_arrow_top, 7);
        sViewsWithIds.put(R.id.tv_stock_name_counter_id, 8);
        sViewsWithIds.put(R.id.tv_sub_data_title, 9);
        sViewsWithIds.put(R.id.tv_achieves_pl_percent, 10);
        sViewsWithIds.put(R.id.ll_grid_deal_info, 11);
        sViewsWithIds.put(R.id.tv_trigger_count_title, 12);
        sViewsWithIds.put(R.id.tv_buy_count_title, 13);
        sViewsWithIds.put(R.id.tv_sell_count_title, 14);
        sViewsWithIds.put(R.id.tv_trigger_count, 15);
        sViewsWithIds.put(R.id.tv_buy_count, 16);
        sViewsWithIds.put(R.id.tv_sell_count, 17);
        sViewsWithIds.put(R.id.k_line_share_view, 18);
        sViewsWithIds.put(R.id.divider_line, 19);
        sViewsWithIds.put(R.id.common_share_bottom_view, 20);
        sViewsWithIds.put(R.id.tv_demo, 21);
    }

    public WealthDialogGridKLineShareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor with the slot array built from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private WealthDialogGridKLineShareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the super constructor's parameter order, not slot order. For
        // example, the share bottom view comes first from slot 20, and the CardView from slot 0
        // sits eighth.
        super(bindingComponent, root, 0
            , (com.melritec.common.uiLib.share.QrCodeForCardShareView) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.melritec.common.uiLib.UserAvatarView) bindings[3]
            );
        // rootCard is the slot 0 CardView. Its tag is cleared before setRootTag(root) records this
        // binding on the root view.
        this.rootCard.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty with a rebind requested right after construction.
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
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, because this binding holds no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so no
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; a rebind only resets the flag so hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
