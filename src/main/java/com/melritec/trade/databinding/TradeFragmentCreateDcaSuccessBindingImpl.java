/*
 * Concrete binding for trade_fragment_create_dca_success, built the same way as the create
 * screen's binding. mapBindings fills a 14-slot array from the id-to-slot table, with slot 0
 * holding the root NestedScrollView, and the private constructor casts the slots into the parent's
 * argument order. No variables or observable fields are bound, so a rebind does nothing but clear
 * the dirty flag.
 */
package com.melritec.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.R;

public class TradeFragmentCreateDcaSuccessBindingImpl extends TradeFragmentCreateDcaSuccessBinding {

    /**
     * Null: mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 13, one per view, with 0 reserved for the root; that is why mapBindings is asked
     * for 14 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_dca_create_status, 1);
        sViewsWithIds.put(R.id.tv_dca_detail_account_main_title, 2);
        sViewsWithIds.put(R.id.tv_dca_create_stock_name_code, 3);
        sViewsWithIds.put(R.id.tv_dca_detail_account_name, 4);
        sViewsWithIds.put(R.id.tv_dca_detail_period, 5);
        sViewsWithIds.put(R.id.tv_dca_detail_amount, 6);
        sViewsWithIds.put(R.id.tv_dca_detail_allow_finance, 7);
        sViewsWithIds.put(R.id.tv_dca_detail_first_investment_date, 8);
        sViewsWithIds.put(R.id.tv_dca_detail_first_investment_push_title, 9);
        sViewsWithIds.put(R.id.tv_dca_detail_first_investment_push, 10);
        sViewsWithIds.put(R.id.iv_dca_detail_first_investment_push_arrow, 11);
        sViewsWithIds.put(R.id.btn_dca_detail_view_fixed_investment, 12);
        sViewsWithIds.put(R.id.btn_dca_detail_modify_fixed_investment, 13);
    }
    /**
     * Slot 0 cast to NestedScrollView; the cast fails if the layout's root element changes type.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public TradeFragmentCreateDcaSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must be one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TradeFragmentCreateDcaSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots: the parent's first parameter,
        // btnDcaDetailModifyFixedInvestment, comes from slot 13, and its second,
        // btnDcaDetailViewFixedInvestment, from slot 12.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the mapping tag on the root element, then stores this binding on the root and
        // marks one rebind as pending.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit under the lock shared with the other flag methods, then
        // schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so there is never a change to
        // report.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Nothing to evaluate; only the flag is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
