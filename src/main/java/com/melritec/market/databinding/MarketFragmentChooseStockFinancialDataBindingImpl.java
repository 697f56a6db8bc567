/*
 * Concrete binding for the stock financial-data layout. At construction it maps the layout's views
 * into a 17-slot array and passes them, cast to their view types, to the abstract parent's
 * constructor. The layout binds no variables or observable fields, so the dirty-flag cycle has
 * nothing to apply: invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings only clears the flag.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketFragmentChooseStockFinancialDataBindingImpl extends MarketFragmentChooseStockFinancialDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is left for the root and each listed id
     * gets a slot from 1 to 16; for example R.id.fl_asset fills slot 7, which the constructor
     * passes as assetContainer.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdsByKey = new android.util.SparseIntArray();
    static {
        viewIdsByKey.put(R.id.fl_recent_info, 1);
        viewIdsByKey.put(R.id.sd_recent_info, 2);
        viewIdsByKey.put(R.id.iv_recent_info_flag, 3);
        viewIdsByKey.put(R.id.fl_financial_overview, 4);
        viewIdsByKey.put(R.id.sd_financial_overview, 5);
        viewIdsByKey.put(R.id.iv_financial_overview_flag, 6);
        viewIdsByKey.put(R.id.fl_asset, 7);
        viewIdsByKey.put(R.id.sd_asset, 8);
        viewIdsByKey.put(R.id.iv_asset_flag, 9);
        viewIdsByKey.put(R.id.fl_financial_report, 10);
        viewIdsByKey.put(R.id.sd_financial_report, 11);
        viewIdsByKey.put(R.id.iv_financial_report_flag, 12);
        viewIdsByKey.put(R.id.fl_dividend, 13);
        viewIdsByKey.put(R.id.sd_dividend, 14);
        viewIdsByKey.put(R.id.iv_dividend_flag, 15);
        viewIdsByKey.put(R.id.sd_policy, 16);
    }

    public MarketFragmentChooseStockFinancialDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root in slot 0 plus the sixteen mapped ids. includedLayouts is
        // null because no bound sub-layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdsByKey));
    }
    private MarketFragmentChooseStockFinancialDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root and is passed as scrollView, so the layout's root must be a
        // StockDetailScrollView; the 0 argument means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailScrollView) bindings[0]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFinancialBSPicShareView) bindings[8]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailDividendItemPicShareView) bindings[14]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFinancialISPicShareView) bindings[5]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFinancialCFPicShareView) bindings[11]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPolicyView) bindings[16]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailRecentInformationCommunityView) bindings[2]
            );
        // The root's tag is cleared and setRootTag then attaches this binding to the root view, so
        // the binding can later be found from that view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state so that executeBindings runs once on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; with no variables there are no other bits to set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings hold when they write
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so any id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bits; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones starting value is replaced by 1 when the constructor body calls invalidateAll,
     * because field initializers run before that body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
