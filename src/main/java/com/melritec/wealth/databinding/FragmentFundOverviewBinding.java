/*
 * Holds the forty-seven views of the fragment_fund_overview layout that carry IDs: nine layout
 * containers typed as plain View, thirty-six TextViews, a WealthPieView and a ViewPager. Static
 * factories either inflate that layout or attach to a view already inflated from it, and each ends
 * in ViewDataBinding.bind or inflateInternal with R.layout.fragment_fund_overview.
 * FragmentFundOverviewBindingImpl then locates the views and passes them into the protected
 * constructor, whose parameter order decides which array slot becomes which field.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.WealthPieView;

/**
 * Data binding for R.layout.fragment_fund_overview: the views its callers use.
 */
public abstract class FragmentFundOverviewBinding extends ViewDataBinding {
    /**
     * The nine layout fields are plain View references, so only View methods such as setVisibility
     * or setOnClickListener are available without a cast.
     */
    @NonNull
    public final View layoutBond;
    @NonNull
    public final View layoutFinancing;
    @NonNull
    public final View layoutFund;
    @NonNull
    public final View layoutNormalAccount;
    @NonNull
    public final View layoutOption;
    @NonNull
    public final View layoutOther;
    @NonNull
    public final View layoutVaAccount;
    @NonNull
    public final View layoutWarrant;
    @NonNull
    public final View layoutWealthManagement;
    /**
     * The thirty-six TextView fields run alphabetically by ID, from tvBondHoldIncome to
     * tvWithdrawableLabel. The constructor and the subclass's casts follow the same order.
     */
    @NonNull
    public final TextView tvBondHoldIncome;
    @NonNull
    public final TextView tvBondHoldIncomeTitle;
    @NonNull
    public final TextView tvBondMarketValue;
    @NonNull
    public final TextView tvBondTitle;
    @NonNull
    public final TextView tvCashAmount;
    @NonNull
    public final TextView tvCashTitle;
    @NonNull
    public final TextView tvEngineState;
    @NonNull
    public final TextView tvFinanceAmount;
    @NonNull
    public final TextView tvFinanceLimit;
    @NonNull
    public final TextView tvGoAdjust;
    @NonNull
    public final TextView tvOtherHoldIncome;
    @NonNull
    public final TextView tvOtherMarketValue;
    @NonNull
    public final TextView tvOtherTitle;
    @NonNull
    public final TextView tvPendingAmount;
    @NonNull
    public final TextView tvRefreshTime;
    @NonNull
    public final TextView tvRiskStatus;
    @NonNull
    public final TextView tvStockHoldIncome;
    @NonNull
    public final TextView tvStockMarketValue;
    @NonNull
    public final TextView tvStockTitle;
    @NonNull
    public final TextView tvSubOptionHoldIncome;
    @NonNull
    public final TextView tvSubOptionMarketValue;
    @NonNull
    public final TextView tvSubStockHoldIncome;
    @NonNull
    public final TextView tvSubStockMarketValue;
    @NonNull
    public final TextView tvSubWarrantHoldIncome;
    @NonNull
    public final TextView tvSubWarrantMarketValue;
    @NonNull
    public final TextView tvTotalCash;
    @NonNull
    public final TextView tvUtHoldIncome;
    @NonNull
    public final TextView tvUtHoldIncomeTitle;
    @NonNull
    public final TextView tvUtTitle;
    @NonNull
    public final TextView tvVaHoldIncome;
    @NonNull
    public final TextView tvVaMarketValue;
    @NonNull
    public final TextView tvVaTitle;
    @NonNull
    public final TextView tvWealthManagementAmount;
    @NonNull
    public final TextView tvWealthManagementTitle;
    @NonNull
    public final TextView tvWithdrawableCash;
    @NonNull
    public final TextView tvWithdrawableLabel;
    /**
     * The layout must declare this class, or a subclass of it, for the view with
     * R.id.view_asset_header; otherwise the subclass's cast fails at construction.
     */
    @NonNull
    public final WealthPieView viewAssetHeader;
    /**
     * This binding gives the ViewPager no adapter; whatever pages it shows must be supplied by the
     * caller.
     */
    @NonNull
    public final ViewPager vpFund;

    /**
     * Copies each argument straight into its field. The subclass fills the parameters from
     * bindings[1] through bindings[47] in order, so layoutBond comes from slot 1 and vpFund from
     * slot 47; inserting a parameter shifts every later slot.
     */
    protected FragmentFundOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, View layoutBond, View layoutFinancing, View layoutFund, View layoutNormalAccount, View layoutOption, View layoutOther, View layoutVaAccount, View layoutWarrant, View layoutWealthManagement, TextView tvBondHoldIncome, TextView tvBondHoldIncomeTitle, TextView tvBondMarketValue, TextView tvBondTitle, TextView tvCashAmount, TextView tvCashTitle, TextView tvEngineState, TextView tvFinanceAmount, TextView tvFinanceLimit, TextView tvGoAdjust, TextView tvOtherHoldIncome, TextView tvOtherMarketValue, TextView tvOtherTitle, TextView tvPendingAmount, TextView tvRefreshTime, TextView tvRiskStatus, TextView tvStockHoldIncome, TextView tvStockMarketValue, TextView tvStockTitle, TextView tvSubOptionHoldIncome, TextView tvSubOptionMarketValue, TextView tvSubStockHoldIncome, TextView tvSubStockMarketValue, TextView tvSubWarrantHoldIncome, TextView tvSubWarrantMarketValue, TextView tvTotalCash, TextView tvUtHoldIncome, TextView tvUtHoldIncomeTitle, TextView tvUtTitle, TextView tvVaHoldIncome, TextView tvVaMarketValue, TextView tvVaTitle, TextView tvWealthManagementAmount, TextView tvWealthManagementTitle, TextView tvWithdrawableCash, TextView tvWithdrawableLabel, WealthPieView viewAssetHeader, ViewPager vpFund) {
        // _localFieldCount sets how many observable fields the base class can watch; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBond = layoutBond;
        this.layoutFinancing = layoutFinancing;
        this.layoutFund = layoutFund;
        this.layoutNormalAccount = layoutNormalAccount;
        this.layoutOption = layoutOption;
        this.layoutOther = layoutOther;
        this.layoutVaAccount = layoutVaAccount;
        this.layoutWarrant = layoutWarrant;
        this.layoutWealthManagement = layoutWealthManagement;
        this.tvBondHoldIncome = tvBondHoldIncome;
        this.tvBondHoldIncomeTitle = tvBondHoldIncomeTitle;
        this.tvBondMarketValue = tvBondMarketValue;
        this.tvBondTitle = tvBondTitle;
        this.tvCashAmount = tvCashAmount;
        this.tvCashTitle = tvCashTitle;
        this.tvEngineState = tvEngineState;
        this.tvFinanceAmount = tvFinanceAmount;
        this.tvFinanceLimit = tvFinanceLimit;
        this.tvGoAdjust = tvGoAdjust;
        this.tvOtherHoldIncome = tvOtherHoldIncome;
        this.tvOtherMarketValue = tvOtherMarketValue;
        this.tvOtherTitle = tvOtherTitle;
        this.tvPendingAmount = tvPendingAmount;
        this.tvRefreshTime = tvRefreshTime;
        this.tvRiskStatus = tvRiskStatus;
        this.tvStockHoldIncome = tvStockHoldIncome;
        this.tvStockMarketValue = tvStockMarketValue;
        this.tvStockTitle = tvStockTitle;
        this.tvSubOptionHoldIncome = tvSubOptionHoldIncome;
        this.tvSubOptionMarketValue = tvSubOptionMarketValue;
        this.tvSubStockHoldIncome = tvSubStockHoldIncome;
        this.tvSubStockMarketValue = tvSubStockMarketValue;
        this.tvSubWarrantHoldIncome = tvSubWarrantHoldIncome;
        this.tvSubWarrantMarketValue = tvSubWarrantMarketValue;
        this.tvTotalCash = tvTotalCash;
        this.tvUtHoldIncome = tvUtHoldIncome;
        this.tvUtHoldIncomeTitle = tvUtHoldIncomeTitle;
        this.tvUtTitle = tvUtTitle;
        this.tvVaHoldIncome = tvVaHoldIncome;
        this.tvVaMarketValue = tvVaMarketValue;
        this.tvVaTitle = tvVaTitle;
        this.tvWealthManagementAmount = tvWealthManagementAmount;
        this.tvWealthManagementTitle = tvWealthManagementTitle;
        this.tvWithdrawableCash = tvWithdrawableCash;
        this.tvWithdrawableLabel = tvWithdrawableLabel;
        this.viewAssetHeader = viewAssetHeader;
        this.vpFund = vpFund;
    }

    /**
     * Attaches to an existing fragment_fund_overview view using the default DataBindingComponent,
     * which stays null unless set through DataBindingUtil.setDefaultComponent.
     */
    public static FragmentFundOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFundOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID picks which binding class the library builds; the base-typed result is
        // cast back to this type.
        return (FragmentFundOverviewBinding)bind(component, view, R.layout.fragment_fund_overview);
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller decides where the
     * returned root view goes; with true, the view is added to root.
     */
    @NonNull
    public static FragmentFundOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFundOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds the resulting root in one step.
        return (FragmentFundOverviewBinding)inflateInternal(inflater, R.layout.fragment_fund_overview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFundOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Works like the three-argument form without a parent, and uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFundOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached root whose layout params are not taken from
        // any parent.
        return (FragmentFundOverviewBinding)inflateInternal(inflater, R.layout.fragment_fund_overview, (ViewGroup)null, false, component);
    }
}
