/*
 * Concrete binding for a stock detail layout with 32 located views and no bound variables. The
 * constructor maps tagged views into slots 0 to 16 and views listed by id into slots 17 to 31. It
 * hands them to the base class in its parameter order, clears the tags of the tagged ones and
 * schedules one pass. Binding passes only reset the dirty flag, because no view here takes a value
 * from a variable.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class StockNewDetailviewScore3BindingImpl extends StockNewDetailviewScore3Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 17 to 31 to views that have ids but no binding tag. Every slot number here
     * must stay below the count of 32 given to mapBindings, since that count sizes the array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_eff_name, 17);
        sViewsWithIds.put(R.id.tv_benchmark, 18);
        sViewsWithIds.put(R.id.tv_type, 19);
        sViewsWithIds.put(R.id.tv_fee_total_title, 20);
        sViewsWithIds.put(R.id.img_fee_total, 21);
        sViewsWithIds.put(R.id.guideline_fee_total, 22);
        sViewsWithIds.put(R.id.tv_fee_total, 23);
        sViewsWithIds.put(R.id.tv_fee_manage, 24);
        sViewsWithIds.put(R.id.tv_dividend_policy, 25);
        sViewsWithIds.put(R.id.tv_nav, 26);
        sViewsWithIds.put(R.id.tv_issued_units, 27);
        sViewsWithIds.put(R.id.tv_listing_date, 28);
        sViewsWithIds.put(R.id.tv_fund_manager, 29);
        sViewsWithIds.put(R.id.tv_custodian, 30);
        sViewsWithIds.put(R.id.tv_description, 31);
    }

    public StockNewDetailviewScore3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 32 is one past the highest slot, 31, so every id listed above has a place in the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 32, sIncludes, sViewsWithIds));
    }
    private StockNewDetailviewScore3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot numbers. For
        // example, slot 4 comes first as a plain View, and slot 0 is passed as the
        // StockMarketValueView near the end.
        super(bindingComponent, roots[0]
            , 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockMarketValueView) bindings[0]
            , (com.melritec.android.libui.ratingbar.AndRatingBar) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (com.melritec.android.libui.textview.CollapsibleTextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            );
        // Tags are cleared only for the seventeen views in slots 0 to 16. The fifteen views found
        // by id have no tag to clear.
        this.viewDivider.setTag(null);
        this.ivIcon.setTag(null);
        this.llGroup6.setTag(null);
        this.llGroup15.setTag(null);
        this.llGroup16.setTag(null);
        this.llGroup10.setTag(null);
        this.llGroup9.setTag(null);
        this.clGroup8.setTag(null);
        this.llGroup14.setTag(null);
        this.llGroup12.setTag(null);
        this.llGroup13.setTag(null);
        this.llGroup5.setTag(null);
        this.llGroup11.setTag(null);
        this.llGroup7.setTag(null);
        this.marketValueView.setTag(null);
        this.ratingBar.setTag(null);
        this.tvUnitName.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones initial flags with the single bit 0x1 and requests a rebind.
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
            // Accepts every id as set while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags, after which hasPendingBindings reports false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
