/*
 * Renders the cash and money-market-fund summary card: total assets, withdrawable cash, cash in
 * transit, excess liquidity, pending-item tags and a row of four function shortcuts. The
 * constructor inflates the layout, binds the views and fixes the cash-in-transit flag once.
 * Callers then push data through showSummary, showCashSummary, refreshAtmAsset and
 * refreshExcessLiquidity. showSummary reads the WealthDataManager singleton and, through
 * refreshViews and showMMFView, chooses between the fund holding panel, an expanded or folded open
 * entrance, or neither. The folded state of the open entrance is read from and written to
 * AppPreferences rather than held in this view.
 */
package com.melritec.wealth.mvp.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.global.entity.MMFSummary;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.AmountFormatter;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.TextViewHelper;
import helper.ViewHelper;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;
import com.melritec.wealth.mvp.model.entity.ATMAsset;
import com.melritec.wealth.mvp.model.entity.CashLabel;
import com.melritec.wealth.mvp.model.entity.CashLabels;
import com.melritec.wealth.mvp.model.entity.TenantExternalAsset;
import com.melritec.wealth.mvp.ui.activity.CashLabelsContainerActivity;
import com.melritec.wealth.service.wealthdata.EntryMenuManager;
import com.melritec.wealth.service.wealthdata.MMFData;
import com.melritec.wealth.service.wealthdata.WealthDataManager;
import com.melritec.wealth.util.CurrencyExchangeUtils;
import com.melritec.wealth.util.MmfNavigator;
import com.melritec.wealth.util.MmfUtils;
import com.melritec.wealth.util.ProfitColorHelper;
import com.melritec.wealth.util.WealthTracker;

import currency.CurrencyHelper;

import global.longbridge.libpierui.button.RoundButton;

import java.math.BigDecimal;
import java.util.List;

import app.account.AppPreferences;
import skin.support.widget.SkinCompatLinearLayout;

public class MMFSummaryView extends SkinCompatLinearLayout {

    /**
     * Divider above the pending-item tags; showCashSummary shows it only when at least one tag is
     * visible, and refreshExcessLiquidity may re-anchor it below the liquidity value.
     */
    @BindView(R2.id.divider2)
    View tagTopLine;

    @BindView(R2.id.tv_withdraw_cash)
    TextView tvWithdrawCash;
    @BindView(R2.id.tv_withdraw_cash_value)
    WealthBlurNumberTextView tvWithdrawCashValue;

    /**
     * Shown or hidden together with tvCashInArriveValue, once, by the cash-in-transit feature flag
     * read in the constructor.
     */
    @BindView(R2.id.divider_cash_in_transit)
    View tvCashInArrive;
    @BindView(R2.id.tv_cash_in_transit_value)
    WealthBlurNumberTextView tvCashInArriveValue;

    @BindView(R2.id.wealthFunctionMenuContainer)
    FlexboxLayout wealthFunctionMenuContainer;

    @BindView(R2.id.tv_summary_value)
    WealthBlurNumberTextView tvSummaryValue;
    @BindView(R2.id.tv_detail_guide)
    TextView tvDetailGuide;

    @BindView(R2.id.tv_mmf_plan)
    TextView tvMmfPlan;

    @BindView(R2.id.tv_frozen_tag)
    TextView frozenTag;
    @BindView(R2.id.tv_settle_tag)
    TextView settleTag;
    @BindView(R2.id.tv_fund_pending_tag)
    TextView fundPendingTag;
    @BindView(R2.id.tv_ipo_tag)
    TextView ipoTag;

    @BindView(R2.id.tv_last_income_title)
    TextView mTvLastIncomeTitle;

    @BindView(R2.id.tv_hold)
    WealthBlurNumberTextView mTvHold;

    @BindView(R2.id.tv_income_seven)
    WealthBlurNumberTextView mTvIncomeSeven;

    @BindView(R2.id.tv_income_total)
    WealthBlurNumberTextView mTvIncomeTotal;

    @BindView(R2.id.tv_excess_liquidity)
    TextView mTvLiquidity;

    @BindView(R2.id.tv_excess_liquidity_value)
    WealthBlurNumberTextView mLiquidityValue;

    @BindView(R2.id.container_content)
    ConstraintLayout contentContainer;

    /**
     * The open entrance has an expanded and a folded form; showFoldedMMFView leaves exactly one of
     * the two visible, while showMMFView can hide both.
     */
    @BindView(R2.id.view_container_open)
    ConstraintLayout openContainer;
    @BindView(R2.id.view_container_open_folded)
    ConstraintLayout openContainerFolded;

    @BindView(R2.id.btn_mmf_open)
    RoundButton btnMMfOpen;

    @BindView(R2.id.tvOps1)
    WealthFunctionMenuItemView tvOps1;
    @BindView(R2.id.tvOps2)
    WealthFunctionMenuItemView tvOps2;
    @BindView(R2.id.tvOps3)
    WealthFunctionMenuItemView tvOps3;
    @BindView(R2.id.tvOps4)
    WealthFunctionMenuItemView tvOps4;

    /**
     * Market key passed to CurrencyHelper by getCurrency, which in turn sets the currency that
     * refreshAtmAsset totals ATM assets in.
     */
    private final String mMarket = "ALL";
    private final AccountService accountService;
    /**
     * Read once at construction; refreshExcessLiquidity uses it to choose where the liquidity
     * label is anchored, so a later flag change only takes effect in a newly built view.
     */
    private final boolean cashInTransitEnabled;

    public MMFSummaryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflating with attachToRoot true must happen before ButterKnife.bind, because binding
        // looks the ids up among the inflated children; every @BindView field is null until then.
        LayoutInflater.from(context).inflate(R.layout.wealth_view_mmf_summary_new, this, true);
        setOrientation(LinearLayout.VERTICAL);
        ButterKnife.bind(this, this);
        accountService = RouterTable.INSTANCE.openAccountService().getProvider().getService();

        // The four shortcut slots are filled from menus found by fixed keys; the alignment call
        // below runs afterwards, so it counts whatever child visibility these calls leave behind.
        tvOps1.setItemMenu(EntryMenuManager.INSTANCE.findMenuByKey("deposit"));
        tvOps2.setItemMenu(EntryMenuManager.INSTANCE.findMenuByKey("withdraw"));
        tvOps3.setItemMenu(EntryMenuManager.INSTANCE.findMenuByKey("exchange"));
        tvOps4.setItemMenu(EntryMenuManager.INSTANCE.findMenuByKey("card"));
        updateFunctionMenuAlign();

        cashInTransitEnabled = ConfigManager.getInstance().isFeatureEnabled("assets_cash_funds_in_transit");
        if (cashInTransitEnabled) {
            tvCashInArriveValue.setVisibility(VISIBLE);
            tvCashInArrive.setVisibility(VISIBLE);
        } else {
            tvCashInArriveValue.setVisibility(GONE);
            tvCashInArrive.setVisibility(GONE);
        }

        TextViewHelper.setBoldStroke(tvDetailGuide);
        TextViewHelper.setBoldStroke(tvMmfPlan);
        TextViewHelper.setBoldStroke(mTvHold);
    }

    public String getCurrency() {
        return CurrencyHelper.INSTANCE.getCurrency(mMarket);
    }

    /**
     * Fills the summary card from WealthDataManager; allowOpen comes from showSummary and decides
     * both whether the open entrance may be offered and whether the holding and income figures are
     * filled.
     */
    private void refreshViews(boolean allowOpen) {
        int iOpen = 0;
        // All of the work below runs only when hasData() returns false; otherwise every bound view
        // keeps what it showed before.
        if (!WealthDataManager.getInstance().hasData()) {
            BigDecimal totalAssets = WealthDataManager.getInstance().getTotalAssets();
            tvSummaryValue.setText(HoldUtils.formatCurrencyDecimal(totalAssets));

            String withdraw = WealthDataManager.getInstance().getSummaryText();
            tvWithdrawCashValue.setText(HoldUtils.toFormattedDecimal(withdraw));

            // iOpen becomes 1 only when opening is allowed and the fund is not settled. For
            // example, allowOpen true with isSettled false skips the holding and income fields,
            // while allowOpen false always fills them.
            boolean isSettled = MmfUtils.isSettled(WealthDataManager.getInstance().getUtData());
            if (allowOpen && !isSettled) {
                iOpen = 1;
            }
            showMMFView(allowOpen);
            String withdrawText = "";
            String tips = "";

            // A settled fund labels the figure as a maximum withdrawal with its own tip; otherwise
            // the amount label and the cash tip are used. The same pair later becomes the dialog
            // title and message.
            if (isSettled) {
                withdrawText = getContext().getString(R.string.wealth_fund_withdraw_max);
                tips = getContext().getString(R.string.wealth_max_withdraw_tips);
            } else {
                withdrawText = getContext().getString(R.string.wealth_fund_withdraw_amount);
                tips = getContext().getString(R.string.wealth_cash_withdraw_tips);
            }
            tvWithdrawCash.setText(withdrawText);
            tvWithdrawCash.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, skin.support.content.res.SkinCompatResources.getDrawable(getContext(), R.mipmap.common_ic_tip_gl2), null);
            // Both tips come from string resources, so the guard skips the listener only if a
            // resource is empty. The effectively final copies let the lambda capture them, and
            // each refresh replaces the previous listener.
            if (!TextUtils.isEmpty(tips)) {
                String finalTips = tips;
                String finalWithdrawText = withdrawText;
                ViewHelper.INSTANCE.setDebouncedClickListener(tvWithdrawCash, view -> {showTipDialog(finalWithdrawText, finalTips);});
            }

            if (iOpen == 0) {
                MMFData dc = WealthDataManager.getInstance().getDataCenter();

                String createdAt = MmfUtils.formatLastIncome(
                    getContext(),
                    dc.getLast_pl_dt()
                );
                mTvLastIncomeTitle.setText(createdAt);

                AmountFormatter.Companion companion = AmountFormatter.Companion;
                // The balance uses the signed formatter and both profit figures use the positive
                // one; dashIfEmpty puts a dash in place of a formatted string that comes back
                // empty.
                final String formattedAmount = companion.formatSignedString(dc.getTotal_balance());

                final String lastPlAlias = companion.formatPositiveString(dc.getLast_pl());
                final String totalPlAlias = companion.formatPositiveString(dc.getTotal_pl());

                mTvHold.setText(formattedAmount);
                mTvIncomeSeven.setText(HoldUtils.dashIfEmpty(lastPlAlias));
                mTvIncomeTotal.setText(HoldUtils.dashIfEmpty(totalPlAlias));

                // The flat colour is set first as a default, then ProfitColorHelper recolours from
                // the parsed raw profit, so the flat colour remains only where the helper does not
                // override it.
                mTvIncomeSeven.setBlurTextColor(accountService.getFlatColor());
                ProfitColorHelper.INSTANCE.setColorByValue(mTvIncomeSeven, NumberUtils.parseNumber(dc.getLast_pl()));
                mTvIncomeTotal.setBlurTextColor(accountService.getFlatColor());
                ProfitColorHelper.INSTANCE.setColorByValue(mTvIncomeTotal, NumberUtils.parseNumber(dc.getTotal_pl()));
            }
        }
    }

    /**
     * Chooses between the expanded and folded open entrance from the stored preference. It always
     * makes one of the two visible, so callers must already have decided that the entrance should
     * show.
     */
    private void showFoldedMMFView() {
        if (AppPreferences.isMmfOpenEntranceFolded()) {
            openContainerFolded.setVisibility(VISIBLE);
            openContainer.setVisibility(GONE);
        } else {
            openContainerFolded.setVisibility(GONE);
            openContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * A subscribing fund shows the holding panel and hides both entrance forms. Otherwise the
     * holding panel is hidden and the entrance button text is chosen in order: redeeming, then
     * closed, then open-now. Open-now also needs allowOpen and the feature check, and failing
     * either hides all three containers.
     */
    private void showMMFView(boolean allowOpen) {
        MMFSummary mmfSummary = WealthDataManager.getInstance().getUtData();
        boolean isSubscribed = MmfUtils.isSubscribing(mmfSummary);
        boolean isRedeeming = MmfUtils.isRedeeming(mmfSummary);
        if (isSubscribed) {
            openContainer.setVisibility(GONE);
            contentContainer.setVisibility(VISIBLE);
            openContainerFolded.setVisibility(GONE);
        } else {
            showFoldedMMFView();
            contentContainer.setVisibility(GONE);
            if (isRedeeming) {
                btnMMfOpen.setText(R.string.wealth_mmf_opening);
            } else if (MmfUtils.isClosed(mmfSummary)) {
                btnMMfOpen.setText(R.string.wealth_mmf_closing);
            } else {
                if (allowOpen && MmfUtils.canUseMmf("assets_cash_banner_mmf")) {
                    btnMMfOpen.setText(R.string.wealth_mmf_open_now);
                } else {
                    openContainer.setVisibility(GONE);
                    contentContainer.setVisibility(GONE);
                    openContainerFolded.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Each of the four tag handlers opens the same detail activity, differing only in the category
     * key passed, always with an empty second argument.
     */
    @OnClick(R2.id.tv_frozen_tag)
    public void onFrozenTagClick() {
        //跳转明细
        CashLabelsContainerActivity.Companion.start(getContext(), "Frozen", "");
    }

    @OnClick(R2.id.tv_settle_tag)
    public void onSettleTagClick() {
        CashLabelsContainerActivity.Companion.start(getContext(), "Outstanding", "");
        //跳转明细
    }

    @OnClick(R2.id.tv_ipo_tag)
    public void onIpoTagClick() {
        CashLabelsContainerActivity.Companion.start(getContext(), "IPORequest", "");
        //跳转明细
    }

    @OnClick(R2.id.tv_fund_pending_tag)
    public void onFundPendingTagClick() {
        CashLabelsContainerActivity.Companion.start(getContext(), "FundRequest", "");
    }

    /**
     * Tapping the holding panel opens the fund page. It returns silently when the view's context
     * is not an Activity; otherwise it casts the context to FBaseActivity, navigates, then reports
     * a tracking event.
     */
    @OnClick(R2.id.container_content)
    public void onGuideClick() {
        if (!(getContext() instanceof Activity)) {
            return;
        }
        FBaseActivity activity = (FBaseActivity) getContext();
        MmfNavigator.INSTANCE.navigateToMmf(activity);

        LbTrackerManager.reportBehaviorDefault("30000", 17);
    }

    @OnClick(R2.id.btn_mmf_open)
    public void onMMFViewClick() {
        // Both tracking events are reported before navigation starts.
        LbTrackerManager.reportBehaviorDefault("30000", 22);

        WealthTracker.INSTANCE.trackAssetClick("cash-plus", "open",
                "", "", "lb_account_cash_home", "funds_element_click");
        MmfNavigator.INSTANCE.navigateToMmf(getContext());
    }

    @OnClick(R2.id.view_container_open_folded)
    public void onMMFExpandClick() {
        // The preference is written before re-rendering so that showFoldedMMFView reads the new
        // value; the fold handler below follows the same order.
        AppPreferences.setMmfOpenEntranceFolded(false);
        showFoldedMMFView();
    }

    @OnClick(R2.id.mmf_fold)
    public void onMMFFoldClick() {
        AppPreferences.setMmfOpenEntranceFolded(true);
        showFoldedMMFView();
    }

    public void showSummary() {
        // The value passed as allowOpen is true when there is no primary capital or the account is
        // not opened. Either condition lets refreshViews offer the open entrance. The view is made
        // visible before it is filled.
        boolean hasPosition = accountService.getPrimaryCapital() == null || !accountService.isAccountOpened();
        setVisibility(VISIBLE);
        refreshViews(hasPosition);
    }

    public void showCashSummary(CashLabels labels) {
        // A null or empty list hides all four tags and their divider and returns before any
        // counting.
        if (labels == null || CollectionUtils.isEmpty(labels.getList())) {
            frozenTag.setVisibility(GONE);
            settleTag.setVisibility(GONE);
            ipoTag.setVisibility(GONE);
            fundPendingTag.setVisibility(GONE);
            tagTopLine.setVisibility(GONE);
            return;
        }

        // Counts are summed over every label, so two labels with frozen counts 1 and 2 give 3, and
        // the frozen tag text is formatted with 3. A category with a total of zero or less hides
        // its tag.
        int forzenCount = 0;
        int outstandingCount = 0;
        int ipoCount = 0;
        int fundRequestCount = 0;
        List<CashLabel> cashLabelList = labels.getList();
        for(CashLabel label : cashLabelList){
            forzenCount += NumberUtils.toInt(label.getFrozenCount());
            outstandingCount += NumberUtils.toInt(label.getOutstandingCount());
            ipoCount += NumberUtils.toInt(label.getIpoRequestCount());
            fundRequestCount += NumberUtils.toInt(label.getFundRequestCount());
        }

        if (forzenCount > 0) {
            frozenTag.setVisibility(VISIBLE);
            frozenTag.setText(String.format(getContext().getString(R.string.wealth_label_frozen), forzenCount));
        } else {
            frozenTag.setVisibility(GONE);
        }

        if (outstandingCount > 0) {
            settleTag.setVisibility(VISIBLE);
            settleTag.setText(String.format(getContext().getString(R.string.wealth_label_outstanding), outstandingCount));
        } else {
            settleTag.setVisibility(GONE);
        }

        if (ipoCount > 0) {
            ipoTag.setVisibility(VISIBLE);
            ipoTag.setText(String.format(getContext().getString(R.string.wealth_label_ipo), ipoCount));
        } else {
            ipoTag.setVisibility(GONE);
        }

        if (fundRequestCount > 0) {
            fundPendingTag.setVisibility(VISIBLE);
            fundPendingTag.setText(String.format(getContext().getString(R.string.wealth_fund_pending_buy), fundRequestCount));
        } else {
            fundPendingTag.setVisibility(GONE);
        }

        // Divider visibility follows the tag visibility just set, so the divider shows when at
        // least one category total is positive.
        if (frozenTag.getVisibility() == VISIBLE || settleTag.getVisibility() == VISIBLE
                || ipoTag.getVisibility() == VISIBLE || fundPendingTag.getVisibility() == VISIBLE) {
            tagTopLine.setVisibility(VISIBLE);
        } else {
            tagTopLine.setVisibility(GONE);
        }
    }

    private void showTipDialog(String title, String msg) {
        CommonDialog dialog = CommonDialog.create(title, msg);
        dialog.setRightBtn(R.string.common_i_know_4, (v) -> {
            dialog.dismiss();
        });
        dialog.show(getContext());
    }

    /**
     * Counts the children that are not GONE. Fewer than three are packed to the start, three or
     * more are spread with SPACE_BETWEEN, and zero hides the whole row. For example, two visible
     * shortcuts with the other two gone give 2, so FLEX_START.
     */
    private void updateFunctionMenuAlign() {
        final int count = wealthFunctionMenuContainer.getChildCount();
        int visibilityCount = 0;
        for (int index = 0; index < count; index++) {
            View child = wealthFunctionMenuContainer.getChildAt(index);

            if (child.getVisibility() != GONE) {
                visibilityCount++;
            }
        }

        wealthFunctionMenuContainer.setJustifyContent(visibilityCount < 3 ?
                JustifyContent.FLEX_START : JustifyContent.SPACE_BETWEEN);
        wealthFunctionMenuContainer.setVisibility(
                visibilityCount <= 0 ? View.GONE : View.VISIBLE
        );
    }
    /**
     * Totals the ATM assets in the currency for market key ALL and formats the BigDecimal's string
     * form. The value is visible only when the cash-in-transit flag was on at construction.
     */
    public void refreshAtmAsset(List<ATMAsset> atmAsserts) {
        final String tenantCurrency = getCurrency();
        final BigDecimal amount = CurrencyExchangeUtils.getAtmAssetTotal(atmAsserts, tenantCurrency);

        tvCashInArriveValue.setText(HoldUtils.formatNumericString(amount.toString()));
    }

    public void refreshExcessLiquidity(boolean isOnlineMmf, final TenantExternalAsset tenantExternalAsset) {
        // When the fund is not online, the label and value are hidden and nothing else changes,
        // including layout and text.
        if (!isOnlineMmf) {
            mTvLiquidity.setVisibility(GONE);
            mLiquidityValue.setVisibility(GONE);
            return;
        }
        // The tip listener is set again on every online call, replacing the previous one.
        ViewHelper.INSTANCE.setDebouncedClickListener(mTvLiquidity, view -> {
            showTipDialog(
                    getContext().getString(R.string.wealth_excess_liquidity),
                    getContext().getString(R.string.wealth_excess_liquidity_content)
            );
        });

        mTvLiquidity.setVisibility(VISIBLE);
        mLiquidityValue.setVisibility(VISIBLE);
        // Layout params are edited in place and then reassigned so that the ConstraintLayout lays
        // the views out again. Without cash in transit, the label moves to the parent's end with a
        // 16dp right margin, and the value aligns its end to the label.
        ConstraintLayout.LayoutParams labelLayoutParams = (ConstraintLayout.LayoutParams) mTvLiquidity.getLayoutParams();
        if (!cashInTransitEnabled) {
            labelLayoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
            labelLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            labelLayoutParams.rightMargin = DensityUtils.dpToPx(16.0F);
            mTvLiquidity.setLayoutParams(labelLayoutParams);

            ConstraintLayout.LayoutParams valueLayoutParams = (ConstraintLayout.LayoutParams) mLiquidityValue.getLayoutParams();
            valueLayoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
            valueLayoutParams.endToEnd = R.id.tv_excess_liquidity;
            mLiquidityValue.setLayoutParams(valueLayoutParams);
        } else {
            // With cash in transit, the chained assignment sets both topToBottom and startToStart
            // to the withdrawable value, placing the label beneath it, start-aligned, with an 8dp
            // gap. The tag divider is then anchored below the liquidity value, so the tags sit
            // under this new row.
            labelLayoutParams.topToBottom = labelLayoutParams.startToStart = R.id.tv_withdraw_cash_value;
            labelLayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            labelLayoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            labelLayoutParams.topMargin = DensityUtils.dpToPx(8.0F);
            mTvLiquidity.setLayoutParams(labelLayoutParams);

            ConstraintLayout.LayoutParams topLineLayoutParams = (ConstraintLayout.LayoutParams) tagTopLine.getLayoutParams();
            topLineLayoutParams.topToBottom = R.id.tv_excess_liquidity_value;
            tagTopLine.setLayoutParams(topLineLayoutParams);
        }

        // A missing asset, a missing asset info or an empty excess-liquidity string returns after
        // the layout has already been changed, so the value keeps its previous text.
        if (tenantExternalAsset == null || tenantExternalAsset.getAssetInfo() == null || TextUtils.isEmpty(tenantExternalAsset.getAssetInfo().getExcessLiquidity())) {
            return;
        }

        String value = tenantExternalAsset.getAssetInfo().getExcessLiquidity();
        mLiquidityValue.setText(AmountFormatter.Companion.formatSignedString(value));
    }
}
