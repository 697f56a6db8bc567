/*
 * Implements a data binding for the grid strategy share layout, whose root is a CardView, passing
 * thirty-four id-bearing child views to the superclass constructor. The public constructor lets
 * mapBindings walk the tree into a 35-slot array, using sViewsWithIds to choose each view's slot.
 * The private constructor then casts each slot to its field type. Rebinding is tracked with a
 * single dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package com.melritec.wealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.wealth.R;

public class WealthDialogGridStrategyShareLayoutBindingImpl extends WealthDialogGridStrategyShareLayoutBinding  {

    /**
     * Null, so mapBindings receives no included-layout information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; indices run 1 to 34 without gaps,
        // and index 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.tv_price_range, 19);
        sViewsWithIds.put(R.id.tv_rise, 20);
        sViewsWithIds.put(R.id.tv_rise_value, 21);
        sViewsWithIds.put(R.id.tv_fall_back, 22);
        sViewsWithIds.put(R.id.tv_fall_back_value, 23);
        sViewsWithIds.put(R.id.tv_sell_at, 24);
        sViewsWithIds.put(R.id.tv_sell_at_value, 25);
        sViewsWithIds.put(R.id.tv_fall, 26);
        sViewsWithIds.put(R.id.tv_fall_value, 27);
        sViewsWithIds.put(R.id.tv_rise_back, 28);
        sViewsWithIds.put(R.id.tv_rise_back_value, 29);
        sViewsWithIds.put(R.id.tv_buy_at, 30);
        sViewsWithIds.put(R.id.tv_buy_at_value, 31);
        sViewsWithIds.put(R.id.divider_line, 32);
        sViewsWithIds.put(R.id.common_share_bottom_view, 33);
        sViewsWithIds.put(R.id.tv_demo, 34);
    }

    public WealthDialogGridStrategyShareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size: slot 0 for the root plus the 34 indices registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private WealthDialogGridStrategyShareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order: bindings[33] comes
        // first and bindings[0], cast to CardView, sits eighth. Each cast must therefore match the
        // view type at that index, e.g. slot 34, tv_demo, as TextView.
        super(bindingComponent, root, 0
            , (com.melritec.common.uiLib.share.QrCodeForCardShareView) bindings[33]
            , (android.view.View) bindings[32]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.melritec.common.uiLib.UserAvatarView) bindings[3]
            );
        // Clears the root view's tag, then setRootTag associates this binding with the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, so the first rebind runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving exactly bit 0 set whatever the previous
                // value was, including the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        // Runs after the monitor is released; requestRebind schedules the pending executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts, so this stays true from construction until executeBindings
            // sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored; true is returned whatever variableId and variable are.
     */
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
        // The layout has no bound expressions, so only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
