/*
 * Concrete binding for activity_kline_overlay_setting that finds each view with an id once and
 * hands them all to the abstract parent. A static table maps each view id to a slot in the array
 * that mapBindings fills while walking the inflated tree. The private constructor then casts each
 * slot to its field type. The layout has no variables or expressions, so the rebind cycle only
 * moves dirtyFlags between set and zero: invalidateAll sets it and schedules a pass, and
 * executeBindings clears it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class ActivityKlineOverlaySettingBindingImpl extends ActivityKlineOverlaySettingBinding {

    /**
     * No included layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. The 35 entries use slots 1 to 35; slot 0
     * is reserved for the root view, which mapBindings finds through the layout's root tag rather
     * than through this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_image, 1);
        sViewsWithIds.put(R.id.ll_search, 2);
        // Example: R.id.et_stock_search is stored in slot 3, and the constructor reads bindings[3]
        // as the EditText for etStockSearch.
        sViewsWithIds.put(R.id.et_stock_search, 3);
        sViewsWithIds.put(R.id.iv_stock_search_clear, 4);
        sViewsWithIds.put(R.id.id_overlay_main_info_vg, 5);
        sViewsWithIds.put(R.id.first_market_tv_stock_item_name, 6);
        sViewsWithIds.put(R.id.first_market_iv_market_item_type, 7);
        sViewsWithIds.put(R.id.first_market_iv_lite_type, 8);
        sViewsWithIds.put(R.id.first_market_tv_stock_item_counter_id, 9);
        sViewsWithIds.put(R.id.first_id_overlay_button_vg, 10);
        sViewsWithIds.put(R.id.id_overlay_setting_vs, 11);
        sViewsWithIds.put(R.id.id_first_compare_vg_top_line, 12);
        sViewsWithIds.put(R.id.id_first_compare_stock_vg, 13);
        sViewsWithIds.put(R.id.second_market_tv_stock_item_name, 14);
        sViewsWithIds.put(R.id.second_market_iv_market_item_type, 15);
        sViewsWithIds.put(R.id.second_market_iv_lite_type, 16);
        sViewsWithIds.put(R.id.second_market_tv_stock_item_counter_id, 17);
        sViewsWithIds.put(R.id.second_id_overlay_button_vg, 18);
        sViewsWithIds.put(R.id.second_id_overlay_first_iv, 19);
        sViewsWithIds.put(R.id.second_id_overlay_second_iv, 20);
        sViewsWithIds.put(R.id.id_second_compare_vg_top_line, 21);
        sViewsWithIds.put(R.id.id_second_compare_stock_vg, 22);
        sViewsWithIds.put(R.id.third_market_tv_stock_item_name, 23);
        sViewsWithIds.put(R.id.third_market_iv_market_item_type, 24);
        sViewsWithIds.put(R.id.third_market_iv_lite_type, 25);
        sViewsWithIds.put(R.id.third_market_tv_stock_item_counter_id, 26);
        sViewsWithIds.put(R.id.third_id_overlay_button_vg, 27);
        sViewsWithIds.put(R.id.third_id_overlay_first_iv, 28);
        sViewsWithIds.put(R.id.third_id_overlay_second_iv, 29);
        sViewsWithIds.put(R.id.id_tips_top_line, 30);
        sViewsWithIds.put(R.id.footerText, 31);
        sViewsWithIds.put(R.id.list_top_title_tv, 32);
        sViewsWithIds.put(R.id.rv_watch_stock, 33);
        sViewsWithIds.put(R.id.rv_stock_search_result, 34);
        sViewsWithIds.put(R.id.overlay_submit_tv, 35);
    }

    // it is used to drive the dirty flag
    private long dirtyFlags = -1L;

    /**
     * The 36 is the array length: slot 0 for the root plus the 35 id slots. It must stay at least
     * one more than the largest slot in the table.
     */
    public ActivityKlineOverlaySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the parent's field order, not slot order, so the first argument is slot 3
     * and rootLayout is slot 0. Each cast must match the view's class in the layout; a mismatch
     * throws ClassCastException while the binding is being built. The 0 passed as local field
     * count means no observable objects are tracked.
     */
    private ActivityKlineOverlaySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[31]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.view.View) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[30]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[32]
                , (android.widget.FrameLayout) bindings[2]
                , (skin.support.widget.SkinCompatLinearLayout) bindings[0]
                , (android.widget.TextView) bindings[35]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (androidx.recyclerview.widget.RecyclerView) bindings[33]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        );
        // initialize components
        this.rootLayout.setTag(null);
        // The root's layout tag was cleared just above because mapBindings has already used it.
        // Storing this binding on the root lets DataBindingUtil.getBinding find it from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock is shared with hasPendingBindings and executeBindings, so reads and writes of
        // the flag from different threads do not interleave.
        synchronized (this) {
            // Bit 0x1 is the only flag used, since there are no variables to track separately.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; repeated calls before the pass runs
        // still lead to a single clear of the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 set where the field is
            // declared.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: the argument is dropped and true is returned for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views. Clearing the flag is the whole pass, after
            // which hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
