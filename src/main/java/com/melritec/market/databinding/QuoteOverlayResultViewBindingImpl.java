/*
 * Binds the quote overlay result layout, whose root and 29 identified child views are located once
 * at construction and handed to the parent binding class as typed fields. The static table maps
 * each view ID to a slot in a 30-element array. The public constructor fills that array through
 * mapBindings, and the private one casts each slot to its view type. The class holds no variables
 * and observes no fields, so its only state is one dirty-flag word: construction marks it dirty, a
 * rebind pass clears it in executeBindings, and hasPendingBindings reports it.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QuoteOverlayResultViewBindingImpl extends QuoteOverlayResultViewBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives the array slot that mapBindings fills with the view carrying that ID.
        // Slots run from 1 to 29. Slot 0, which no entry uses, holds the SkinCompatLinearLayout
        // that is passed to the parent class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melritec.market.R.id.id_overlay_main_info_vg, 1);
        sViewsWithIds.put(com.melritec.market.R.id.first_market_tv_stock_item_name, 2);
        sViewsWithIds.put(com.melritec.market.R.id.first_market_iv_market_item_type, 3);
        sViewsWithIds.put(com.melritec.market.R.id.first_market_iv_lite_type, 4);
        sViewsWithIds.put(com.melritec.market.R.id.first_market_tv_stock_item_counter_id, 5);
        sViewsWithIds.put(com.melritec.market.R.id.first_id_overlay_button_vg, 6);
        sViewsWithIds.put(com.melritec.market.R.id.id_overlay_setting_vs, 7);
        sViewsWithIds.put(com.melritec.market.R.id.id_first_compare_vg_top_line, 8);
        sViewsWithIds.put(com.melritec.market.R.id.id_first_compare_stock_vg, 9);
        sViewsWithIds.put(com.melritec.market.R.id.second_market_tv_stock_item_name, 10);
        sViewsWithIds.put(com.melritec.market.R.id.second_market_iv_market_item_type, 11);
        sViewsWithIds.put(com.melritec.market.R.id.second_market_iv_lite_type, 12);
        sViewsWithIds.put(com.melritec.market.R.id.second_market_tv_stock_item_counter_id, 13);
        sViewsWithIds.put(com.melritec.market.R.id.second_id_overlay_button_vg, 14);
        sViewsWithIds.put(com.melritec.market.R.id.second_id_overlay_first_iv, 15);
        sViewsWithIds.put(com.melritec.market.R.id.second_id_overlay_second_iv, 16);
        sViewsWithIds.put(com.melritec.market.R.id.id_second_compare_vg_top_line, 17);
        sViewsWithIds.put(com.melritec.market.R.id.id_second_compare_stock_vg, 18);
        sViewsWithIds.put(com.melritec.market.R.id.third_market_tv_stock_item_name, 19);
        sViewsWithIds.put(com.melritec.market.R.id.third_market_iv_market_item_type, 20);
        sViewsWithIds.put(com.melritec.market.R.id.third_market_iv_lite_type, 21);
        sViewsWithIds.put(com.melritec.market.R.id.third_market_tv_stock_item_counter_id, 22);
        sViewsWithIds.put(com.melritec.market.R.id.third_id_overlay_button_vg, 23);
        sViewsWithIds.put(com.melritec.market.R.id.third_id_overlay_first_iv, 24);
        sViewsWithIds.put(com.melritec.market.R.id.third_id_overlay_second_iv, 25);
        sViewsWithIds.put(com.melritec.market.R.id.id_tips_top_line, 26);
        sViewsWithIds.put(com.melritec.market.R.id.footerText, 27);
        sViewsWithIds.put(com.melritec.market.R.id.id_add_overlay_tv, 28);
        sViewsWithIds.put(com.melritec.market.R.id.overlay_submit_tv, 29);
    }

    public QuoteOverlayResultViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size: one more than the highest slot, 29, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private QuoteOverlayResultViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor's parameters, not the slot numbers; for
        // example, the first view passed is slot 6, first_id_overlay_button_vg. Each cast must
        // match the view's real class in the layout, or construction fails with
        // ClassCastException. The 0 is the count of observed local fields, which matches
        // onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[26]
            , (skin.support.widget.SkinCompatLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Clears the tag the layout gave contentLayout, which mapBindings used to find it, once
        // the view has been mapped.
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // The field initializer has already set the dirty word to all ones; this replaces it with
        // 1 and requests the first pass.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag, since there are no variables. The write is locked so that
     * hasPendingBindings on another thread sees it. requestRebind runs outside the lock and
     * schedules the pass that ends in executeBindings.
     */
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
