/*
 * Concrete binding for stock_detail_stock_hold: it maps each view id in the layout to a slot in an
 * array, lets the library fill that array from the inflated tree, and passes the slots to the
 * superclass constructor as typed views. The layout binds no variables or observable fields, so
 * the rebind machinery reduces to a dirty flag: the constructor marks it, requestRebind schedules
 * executeBindings, and executeBindings only clears it. hasPendingBindings reports whether that
 * flag is still set.
 */
package com.melritec.market.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class StockDetailStockHoldBindingImpl extends StockDetailStockHoldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its index in the array built by mapBindings; index 0 is not listed
     * because it holds the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // No included layouts are bound, so mapBindings gets no include table.
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Indices run 1 to 40 without gaps; with the root at 0 this gives the array size of 41
        // passed in the public constructor. Adding a view means giving it the next index, raising
        // that size, and casting the new slot in the private constructor.
        viewIdMap.put(R.id.rl_lock_view, 1);
        viewIdMap.put(R.id.bt_verify_trade_pwd, 2);
        viewIdMap.put(R.id.ll_content, 3);
        viewIdMap.put(R.id.ll_hold_content, 4);
        viewIdMap.put(R.id.cl_hold_content_title, 5);
        viewIdMap.put(R.id.tv_market_position, 6);
        viewIdMap.put(R.id.iv_fold_stock_hold_arrow, 7);
        viewIdMap.put(R.id.gl_holdings, 8);
        viewIdMap.put(R.id.gl_holdings_v, 9);
        viewIdMap.put(R.id.tv_fold_today_title, 10);
        viewIdMap.put(R.id.tv_fold_today_income, 11);
        viewIdMap.put(R.id.tv_fold_today_income_ratio, 12);
        viewIdMap.put(R.id.tv_fold_float_title, 13);
        viewIdMap.put(R.id.tv_fold_float_income, 14);
        viewIdMap.put(R.id.tv_fold_float_income_ratio, 15);
        viewIdMap.put(R.id.ll_hold_sub_content, 16);
        viewIdMap.put(R.id.v_divider, 17);
        viewIdMap.put(R.id.ll_today_float, 18);
        viewIdMap.put(R.id.rl_today, 19);
        viewIdMap.put(R.id.tv_today_title, 20);
        viewIdMap.put(R.id.tv_today_income, 21);
        viewIdMap.put(R.id.tv_today_income_ratio, 22);
        viewIdMap.put(R.id.iv_today, 23);
        viewIdMap.put(R.id.rl_float, 24);
        viewIdMap.put(R.id.tv_float_title, 25);
        viewIdMap.put(R.id.tv_float_income, 26);
        viewIdMap.put(R.id.tv_float_income_ratio, 27);
        viewIdMap.put(R.id.iv_float, 28);
        viewIdMap.put(R.id.ll_hold_basic_info, 29);
        viewIdMap.put(R.id.tv_stock_hold, 30);
        viewIdMap.put(R.id.tv_num, 31);
        viewIdMap.put(R.id.tv_cost, 32);
        viewIdMap.put(R.id.ll_bottom_bar, 33);
        viewIdMap.put(R.id.ll_option_chance, 34);
        viewIdMap.put(R.id.lan_option_chance_tip, 35);
        viewIdMap.put(R.id.tv_chance, 36);
        viewIdMap.put(R.id.tvShare, 37);
        viewIdMap.put(R.id.tvProfitLoss, 38);
        viewIdMap.put(R.id.tvSell, 39);
        viewIdMap.put(R.id.hold_underlying_view, 40);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * mapBindings walks the tree under root once and stores each view whose id appears in
     * viewIdMap at its mapped index; an id absent from the layout leaves its slot null.
     */
    public StockDetailStockHoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, includedLayouts, viewIdMap));
    }

    /**
     * Receives the filled array; the slots are cast here and handed to the superclass in its
     * parameter order.
     */
    private StockDetailStockHoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Each cast
        // picks the slot whose id matches the parameter, for example bindings[2] is
        // bt_verify_trade_pwd for verifyTradePwdButton and bindings[40] is hold_underlying_view
        // for holdUnderlyingView.
        super(bindingComponent, root, 0
                , (global.longbridge.libpierui.button.RoundButton) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailStockHoldUnderlyingView) bindings[40]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[23]
                , (com.airbnb.lottie.LottieAnimationView) bindings[35]
                , (global.melritec.libpierui.card.CardLinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.TextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (android.widget.TextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (android.view.View) bindings[17]
        );
        // Slot 0 is the layout's root, a LinearLayout, kept privately rather than as a public
        // field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is reset before setRootTag stores this binding on root, which is
        // how DataBindingUtil.getBinding later finds it for the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings is true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all touch.
        synchronized (this) {
            // A single bit is enough because, with no variables, there is only one thing to mark
            // as stale.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; ViewDataBinding schedules executeBindings rather than running
        // it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag; no view is set from an expression, so the views keep
        // whatever callers set through the fields.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
