/*
 * Ties twenty-seven views of a share layout to a data-binding base class, with a FrameLayout as
 * the root. The root is the only view this class keeps in its own field. The remaining twenty-six
 * views go into the super constructor, each cast from the slot that the static table assigns its
 * id. No variables or observed fields exist. The dirty flag moves only between set by
 * invalidateAll and cleared by executeBindings, under the instance lock, and nothing is ever
 * written to a view.
 */
package com.melritec.wealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.wealth.R;

public class WealthDialogGridShareLayoutBindingImpl extends WealthDialogGridShareLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-six ids take slots 1 to 26. With slot 0 reserved for the root, the array passed to
     * mapBindings has size 27.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left_scroll, 1);
        sViewsWithIds.put(R.id.fl_share, 2);
        sViewsWithIds.put(R.id.leftContainer, 3);
        sViewsWithIds.put(R.id.view_user_avatar, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_now_time, 6);
        sViewsWithIds.put(R.id.iv_vip, 7);
        sViewsWithIds.put(R.id.iv_arrow_top, 8);
        sViewsWithIds.put(R.id.tv_commission, 9);
        sViewsWithIds.put(R.id.iv_money, 10);
        sViewsWithIds.put(R.id.group_commission, 11);
        sViewsWithIds.put(R.id.tv_stock_name_counter_id, 12);
        sViewsWithIds.put(R.id.tv_sub_data_title, 13);
        sViewsWithIds.put(R.id.tv_achieves_pl_percent, 14);
        sViewsWithIds.put(R.id.ll_grid_deal_info, 15);
        sViewsWithIds.put(R.id.tv_trigger_count_title, 16);
        sViewsWithIds.put(R.id.tv_buy_count_title, 17);
        sViewsWithIds.put(R.id.tv_sell_count_title, 18);
        sViewsWithIds.put(R.id.tv_trigger_count, 19);
        sViewsWithIds.put(R.id.tv_buy_count, 20);
        sViewsWithIds.put(R.id.tv_sell_count, 21);
        sViewsWithIds.put(R.id.iv_paint, 22);
        sViewsWithIds.put(R.id.divider_line, 23);
        sViewsWithIds.put(R.id.common_share_bottom_view, 24);
        sViewsWithIds.put(R.id.tv_demo, 25);
        sViewsWithIds.put(R.id.bgSelectorRv, 26);
    }
    /**
     * Holds the slot 0 root. The super call takes no view from slot 0, so this is the only
     * reference this class keeps to it.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public WealthDialogGridShareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[27] whose entries follow the slot table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private WealthDialogGridShareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the super constructor's parameter order, not slot order. For example, the
        // RecyclerView in slot 26 comes first and the avatar view in slot 4 comes last. A class
        // mismatch in any slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.melritec.common.uiLib.share.QrCodeForCardShareView) bindings[24]
            , (android.view.View) bindings[23]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.melritec.common.uiLib.ShapeableFrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (com.melritec.common.uiLib.UserAvatarView) bindings[4]
            );
        // Must be assigned here, before setTag is called on it, because it is a final field that
        // only this constructor can set.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Records this binding on the root view after the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 replaces whatever was there, including the all-ones initial value.
                // No other flag bits are used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock that executeBindings and invalidateAll use keeps the
            // check consistent with a concurrent reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect of a rebind is this reset; no view property is set.
            mDirtyFlags = 0;
        }
    }
    /**
     * Its initializer runs after the super constructor returns. The constructor's invalidateAll
     * call then sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
