/*
 * Concrete binding for trade_fragment_create_dca that finds all of its views in a single pass and
 * hands them to the abstract parent. The public constructor calls mapBindings, which walks the
 * inflated tree and fills a 38-slot array: slot 0 holds the root, and each id listed in
 * sViewsWithIds lands in the slot paired with it. The private constructor then casts each slot to
 * its field type and passes it in the parent's argument order, which differs from slot order. No
 * variables or observable fields are bound, so the dirty-flag methods only set and clear a single
 * pending rebind.
 */
package com.melritec.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.R;

public class TradeFragmentCreateDcaBindingImpl extends TradeFragmentCreateDcaBinding {

    /**
     * Null: mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 37 with no gaps,
     * and 0 is reserved for the root, which is why mapBindings is asked for 38 entries. Adding a
     * view needs a new unique slot here, a larger count in the public constructor and a matching
     * cast in the private one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 becomes nslCreateDcaMainPartOne: the private constructor reads bindings[1] for
        // its NestedScrollView argument.
        sViewsWithIds.put(R.id.nsl_create_dca_main_part_one, 1);
        sViewsWithIds.put(R.id.dca_create_capital_account_option, 2);
        sViewsWithIds.put(R.id.tv_dca_create_stock_code, 3);
        sViewsWithIds.put(R.id.tv_dca_create_stock_name, 4);
        sViewsWithIds.put(R.id.iv_dca_create_search_stock, 5);
        sViewsWithIds.put(R.id.dca_deal_quotation, 6);
        sViewsWithIds.put(R.id.view_create_dca_status_line_one, 7);
        sViewsWithIds.put(R.id.real_create_dca_status, 8);
        sViewsWithIds.put(R.id.tv_create_dca_process_num, 9);
        sViewsWithIds.put(R.id.tv_create_dca_history_title, 10);
        sViewsWithIds.put(R.id.tv_create_dca_history_count, 11);
        sViewsWithIds.put(R.id.iv_create_dca_status_right_arrow, 12);
        sViewsWithIds.put(R.id.tv_create_dca_select_period_title, 13);
        sViewsWithIds.put(R.id.mrb_create_dca_select_period, 14);
        sViewsWithIds.put(R.id.tv_create_dca_select_period_result, 15);
        sViewsWithIds.put(R.id.tv_create_dca_currency_code, 16);
        sViewsWithIds.put(R.id.aet_create_dca_sum, 17);
        sViewsWithIds.put(R.id.tv_create_dca_purchase_power_title, 18);
        sViewsWithIds.put(R.id.tv_create_dca_purchase_power_sum, 19);
        sViewsWithIds.put(R.id.ll_create_dca_purchase_power_max, 20);
        sViewsWithIds.put(R.id.tv_create_dca_purchase_power_max_title, 21);
        sViewsWithIds.put(R.id.tv_create_dca_purchase_power_max_sum, 22);
        sViewsWithIds.put(R.id.view_space_allow_invest, 23);
        sViewsWithIds.put(R.id.real_create_dca_allow_invest, 24);
        sViewsWithIds.put(R.id.tv_allow_invest_title, 25);
        sViewsWithIds.put(R.id.tv_allow_invest_content, 26);
        sViewsWithIds.put(R.id.btn_allow_invest, 27);
        sViewsWithIds.put(R.id.nsl_create_dca_main_part_two, 28);
        sViewsWithIds.put(R.id.ll_create_dca_relevant_agreement_doc_status, 29);
        sViewsWithIds.put(R.id.cb_create_dca_relevant_agreement_doc_select, 30);
        sViewsWithIds.put(R.id.tv_create_dca_relevant_agreement_doc_link, 31);
        sViewsWithIds.put(R.id.btn_real_create_dca, 32);
        sViewsWithIds.put(R.id.ll_dca_create_quick_enter, 33);
        sViewsWithIds.put(R.id.btn_dca_quick_enter_one, 34);
        sViewsWithIds.put(R.id.btn_dca_quick_enter_two, 35);
        sViewsWithIds.put(R.id.btn_dca_quick_enter_three, 36);
        sViewsWithIds.put(R.id.view_key_board, 37);
    }
    /**
     * The layout's root element, read from slot 0 and cast to FrameLayout; the cast fails if the
     * root element is any other type.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public TradeFragmentCreateDcaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 38 must equal the highest slot in sViewsWithIds plus one; with a smaller
        // count, slot 37 (view_key_board) would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private TradeFragmentCreateDcaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which matches
        // onFieldChange returning false. Casts take slots in parent-constructor order: the first
        // argument, aetCreateDcaSum, comes from slot 17, and the quick-enter buttons come from
        // slots 34, 36 and 35 because the parent lists them as One, Three, Two.
        super(bindingComponent, root, 0
            , (com.melritec.mdtrade.widget.normal.DealEditText2) bindings[17]
            , (com.melritec.android.libui.checkbox.SilentCheckBox) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (com.melritec.mdtrade.widget.normal.DealCapitalAccountView) bindings[2]
            , (com.melritec.mdtrade.widget.normal.DCACreateQuotationView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (com.melritec.mdtrade.widget.normal.MarketSelectRoundButton) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (com.melritec.common.uiLib.keyboard.KeyboardContainerNew) bindings[37]
            , (android.view.View) bindings[23]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root element carried for mapping, which leaves View.getTag free for
        // app use.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later from the view.
        setRootTag(root);
        // Marks a rebind as pending right after construction; with nothing bound, executeBindings
        // only clears the flag.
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
    /**
     * Starts with all bits set, but this initializer runs after the super constructor returns and
     * before the constructor body, whose invalidateAll call immediately narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
