/*
 * Shows a list of CashBalance entries, one row per currency, each of which can be expanded to show
 * detailed amounts. convert fills the summary and detail texts on every bind. The set
 * selectedCurrency records which currencies are expanded, and a tap on a row toggles its entry and
 * calls notifyDataSetChanged, so all rows are rebound. When a row is expanded, updateOngoing shows
 * in-progress amounts: short margin and dividends come from the balance itself, while fund and IPO
 * requests come from the labels passed to setCashLabels. Collapsed rows hide these amounts through
 * goneOnGoing. The choice to show the withdrawable amount without MMF is made once, in the
 * constructor.
 */
package com.melritec.wealth.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.global.entity.CashBalance;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;
import com.melritec.wealth.mvp.model.entity.CashLabel;
import com.melritec.wealth.mvp.ui.activity.CashCommonDetailsActivity;
import com.melritec.wealth.mvp.ui.activity.CashLabelsContainerActivity;
import com.melritec.wealth.service.wealthdata.WealthDataManager;
import com.melritec.wealth.util.CurrencyExchangeUtils;
import com.melritec.wealth.util.WealthTracker;

import common.view.widget.DebouncedClickListener;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class CashBalanceAdapter extends BaseQuickAdapter<CashBalance, CashBalanceAdapter.BalanceHolder> {
    /**
     * Stays null until setCashLabels is called, and while it is null the fund and IPO amounts stay
     * hidden.
     */
    private List<CashLabel> cashLabels;

    /**
     * Its fields are package-private so the matching ViewBinding class can assign and clear them.
     */
    public static class BalanceHolder extends BaseViewHolder {

        @BindView(R2.id.tv_currency)
        TextView mTvCurrency;
        @BindView(R2.id.tv_balance)
        TextView mTvBalance;
        @BindView(R2.id.divider)
        View mDivider;
        @BindView(R2.id.rootContainer)
        ViewGroup rootContainer;
        @BindView(R2.id.expandContainer)
        Group expandContainer;
        @BindView(R2.id.upDownIndicator)
        ImageView upDownIndicator;


        @BindView(R2.id.expAvailBalance)
        TextView expAvailBalance;
        @BindView(R2.id.expLoanLimit)
        TextView expLoanLimit;
        @BindView(R2.id.loanGroup)
        Group loanGroup;
        @BindView(R2.id.expFrozen)
        TextView expFrozen;
        @BindView(R2.id.exp_frozen_name)
        TextView expFrozenTitle;


        @BindView(R2.id.tv_short_occupied_label)
        TextView shortMarginLabel;
        @BindView(R2.id.tv_short_occupied)
        TextView shortMargin;

        @BindView(R2.id.tv_fund_label)
        TextView tvFundLabel;
        @BindView(R2.id.tv_fund)
        TextView tvFund;
        @BindView(R2.id.tv_ipo_label)
        TextView tvIpoLabel;
        @BindView(R2.id.tv_ipo)
        TextView tvIpo;
        @BindView(R2.id.tv_dividends_label)
        TextView tvDividendLabel;
        @BindView(R2.id.tv_dividends)
        TextView tvDividend;

        @BindView(R2.id.expWithdrawCash)
        TextView expWithdrawCash;
        @BindView(R2.id.expOutstanding)
        TextView expOutstanding;
        @BindView(R2.id.expOutstandingContainer)
        Group expOutstandingContainer;
        @BindView(R2.id.space)
        Space space;
        @BindView(R2.id.exp_withdraw_cash_max_name)
        TextView expWithdrawCashMaxName;
        @BindView(R2.id.exp_withdraw_cash_max)
        TextView expWithdrawCashMax;
        @BindView(R2.id.exp_withdraw_cash_max_container)
        Group expWithdrawCashMaxContainer;

        public BalanceHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the currency strings of the expanded rows and outlives rebinds, so expansion survives
     * scrolling and data refreshes. Entries are removed only by a tap on the row.
     */
    private HashSet selectedCurrency = new HashSet();
    private boolean isShowMaxWithdraw = false;

    public CashBalanceAdapter(@Nullable List<CashBalance> data) {
        super(R.layout.wealth_item_cash_balance_new, data);
        // Read once from the current data at construction, so later data changes do not switch the
        // withdraw display until a new adapter is made.
        isShowMaxWithdraw = CurrencyExchangeUtils.hasValidMmf(WealthDataManager.getInstance().getUtData());
    }

    /**
     * The drawable id is resolved through the skin library so the arrow follows the active skin.
     * Passing null drawables removes any arrow left from an earlier bind.
     */
    private void appendArrow(TextView textView, boolean show) {
        if (show) {
            int arrowRight =
                    SkinCompatResources.getTargetResId(mContext, R.drawable.wealth_icon_arrow_normal_right);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowRight, 0);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Hides the same eight views that updateOngoing can show, so a recycled holder does not keep
     * amounts from another currency.
     */
    private void goneOnGoing(final BalanceHolder holder) {
        holder.shortMarginLabel.setVisibility(View.GONE);
        holder.shortMargin.setVisibility(View.GONE);
        holder.tvFundLabel.setVisibility(View.GONE);
        holder.tvFund.setVisibility(View.GONE);
        holder.tvIpoLabel.setVisibility(View.GONE);
        holder.tvIpo.setVisibility(View.GONE);
        holder.tvDividendLabel.setVisibility(View.GONE);
        holder.tvDividend.setVisibility(View.GONE);
    }

    /**
     * Uses the first label whose currency equals item.currency. item.currency must not be null
     * because equals is called on it. If no label matches, the fund and IPO rows stay hidden.
     */
    private void updateOngoing(final BalanceHolder holder, final CashBalance item) {
        CashLabel cashLabel = null;
        if (this.cashLabels != null) {
            for (CashLabel cashLabel1 : cashLabels) {
                if (item.currency.equals(cashLabel1.getCurrency())) {
                    cashLabel = cashLabel1;
                    break;
                }
            }
        }
        // short_occupied
        if (NumberUtils.toDouble(item.short_occupied) > 0) {
            holder.shortMarginLabel.setVisibility(View.VISIBLE);
            holder.shortMargin.setVisibility(View.VISIBLE);
            holder.shortMargin.setText(HoldUtils.formatNumericString(item.short_occupied));
        } else {
            holder.shortMarginLabel.setVisibility(View.GONE);
            holder.shortMargin.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind, whether the view is visible or not, so each one
        // captures the current item rather than an item from an earlier bind.
        holder.shortMargin.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                CashCommonDetailsActivity.Companion.start(mContext, "short_occupied", item.currency);
            }
        });
        // fund
        if (cashLabel != null && NumberUtils.toDouble(cashLabel.getFunRequestAmount()) > 0) {
            holder.tvFundLabel.setVisibility(View.VISIBLE);
            holder.tvFund.setVisibility(View.VISIBLE);
            holder.tvFund.setText(HoldUtils.formatNumericString(cashLabel.getFunRequestAmount()));
        } else {
            holder.tvFundLabel.setVisibility(View.GONE);
            holder.tvFund.setVisibility(View.GONE);
        }
        holder.tvFund.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                // The label type string selects the fund request list for this currency in the
                // labels container.
                RouterTable.INSTANCE.openCashLabelsContainer("FundRequest", item.currency).navigate();
            }
        });
        // ipo
        if (cashLabel != null && NumberUtils.toDouble(cashLabel.getIpoRequestAmount()) > 0) {
            holder.tvIpoLabel.setVisibility(View.VISIBLE);
            holder.tvIpo.setVisibility(View.VISIBLE);
            holder.tvIpo.setText(HoldUtils.formatNumericString(cashLabel.getIpoRequestAmount()));
        } else {
            holder.tvIpoLabel.setVisibility(View.GONE);
            holder.tvIpo.setVisibility(View.GONE);
        }
        holder.tvIpo.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                RouterTable.INSTANCE.openCashLabelsContainer("IPORequest", item.currency).navigate();
            }
        });
        // dividend
        if (NumberUtils.toDouble(item.dividends_in_transit) > 0) {
            holder.tvDividendLabel.setVisibility(View.VISIBLE);
            holder.tvDividend.setVisibility(View.VISIBLE);
            holder.tvDividend.setText(HoldUtils.formatNumericString(item.dividends_in_transit));
        } else {
            holder.tvDividendLabel.setVisibility(View.GONE);
            holder.tvDividend.setVisibility(View.GONE);
        }
        holder.tvDividend.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                CashCommonDetailsActivity.Companion.start(mContext, "ongoing_dividends", item.currency);
            }
        });

    }

    public void setCashLabels(List<CashLabel> cashLabels) {
        this.cashLabels = cashLabels;
    }

    @Override
    protected void convert(@NonNull BalanceHolder holder, final CashBalance item) {
        String currencyName = CurrencyManager.getInstance().getDisplayName(item.currency);
        holder.mTvCurrency.setText(currencyName);
        // The headline figure comes from WealthDataManager's cash balance formatting, not from the
        // raw balance field shown in the expanded area.
        holder.mTvBalance.setText(HoldUtils.formatNumericString(WealthDataManager.getInstance().formatCashBalance(item)));

        holder.expAvailBalance.setText(HoldUtils.formatNumericString(item.balance));
        holder.expFrozen.setText(HoldUtils.formatNumericString(item.frozen_buy_cash));
        // This click is not debounced, unlike the amount clicks, so quick taps can open more than
        // one dialog.
        holder.expFrozenTitle.setOnClickListener(v -> {
            CommonDialog.createFromResources(R.string.wealth_frozen_cash_title_about, R.string.wealth_frozen_tip_content)
                    .setDismissRightBtn(R.string.common_ok)
                    .show(mContext);
        });
        // Any non-zero value, including a negative one, counts here. Both the arrow and the click
        // on expFrozen depend on this flag together with the remote frozen-detail switch.
        boolean isFrozenNoZero = NumberUtils.toDouble(item.frozen_buy_cash) != 0;
        // With the flag set, this row shows withdraw_cash_ex_mmf and the separate max row shows
        // withdraw_cash. Without it, only withdraw_cash is shown, because the max row is hidden.
        holder.expWithdrawCash.setText(HoldUtils.formatNumericString(isShowMaxWithdraw ? item.withdraw_cash_ex_mmf : item.withdraw_cash));
        holder.expWithdrawCashMax.setText(HoldUtils.formatNumericString(item.withdraw_cash));
        holder.expOutstanding.setText(HoldUtils.formatNumericString(item.outstanding));

        if (selectedCurrency.contains(item.currency)) {
            holder.expandContainer.setVisibility(View.VISIBLE);
            holder.expOutstandingContainer.setVisibility(View.VISIBLE);
            holder.space.setVisibility(View.VISIBLE);
            holder.upDownIndicator.setImageResource(R.mipmap.wealth_icon_cash_balance_up_arrow);
            if (isShowMaxWithdraw) {
                holder.expWithdrawCashMaxContainer.setVisibility(View.VISIBLE);
            } else {
                holder.expWithdrawCashMaxContainer.setVisibility(View.GONE);
            }
            appendArrow(holder.expFrozen, isFrozenNoZero && RemoteFeatureConfig.INSTANCE.isFrozenDetail());
            updateOngoing(holder, item);
            // For example, a loan_limit of "0" hides the loan row, while "5000" shows it.
            holder.loanGroup.setVisibility(NumberUtils.toDouble(item.loan_limit) != 0 ? View.VISIBLE : View.GONE);
            holder.expLoanLimit.setText(HoldUtils.formatNumericString(item.loan_limit));
        } else {
            // Resets every view that the expanded branch may have shown, because the holder may
            // have last displayed an expanded row.
            holder.expandContainer.setVisibility(View.GONE);
            holder.expOutstandingContainer.setVisibility(View.GONE);
            holder.space.setVisibility(View.GONE);
            holder.upDownIndicator.setImageResource(R.mipmap.wealth_icon_cash_balance_down_arrow);
            holder.expWithdrawCashMaxContainer.setVisibility(View.GONE);
            holder.expFrozen.setCompoundDrawables(null, null, null, null);
            holder.loanGroup.setVisibility(View.GONE);
            goneOnGoing(holder);
        }
        // This activity is what the frozen-detail click uses to start the details screen.
        final Activity activity = (Activity) holder.mTvCurrency.getContext();

        holder.rootContainer.setOnClickListener(view -> {
            if (selectedCurrency.contains(item.currency)) {
                selectedCurrency.remove(item.currency);
                WealthTracker.INSTANCE.trackAssetClick("现金_现金明细", item.currency+"_收起", "", "", "lb_account_cash_home", "");
            } else {
                selectedCurrency.add(item.currency);
                WealthTracker.INSTANCE.trackAssetClick("现金_现金明细", item.currency+"_展开", "", "", "lb_account_cash_home", "");
            }
            // Rebinds every row, not just the tapped one, so the expand state and dividers are all
            // redrawn.
            notifyDataSetChanged();
        });
        // Only the last row has no divider. A row that was last can gain its divider back when it
        // is rebound at another position.
        if (holder.getLayoutPosition() == mData.size() - 1) {
            holder.mDivider.setVisibility(View.GONE);
        } else {
            holder.mDivider.setVisibility(View.VISIBLE);
        }
        // Checks the same condition as the arrow, so tapping does nothing when no arrow is shown.
        holder.expFrozen.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                if (isFrozenNoZero && RemoteFeatureConfig.INSTANCE.isFrozenDetail()) {
                    CashLabelsContainerActivity.Companion.start(activity, "Frozen", item.currency);
                }
            }
        });
        // Runs after the expand branch, so it overrides the VISIBLE set there. Moving it earlier
        // would let expanded rows show pending settlement even when the feature is off.
        if (!WealthDataManager.getInstance().isPendingSettlementEnabled()) {
            holder.expOutstandingContainer.setVisibility(View.GONE);
        }
        // The title string is passed through capitalizeWords before the dialog is built.
        holder.shortMarginLabel.setOnClickListener(v -> {
            CommonDialog.create(StringHelper.INSTANCE.capitalizeWords(mContext.getString(R.string.wealth_cash_short_occupied_title)),
                    mContext.getString(R.string.wealth_cash_short_occupied_title_tip))
                    .setDismissRightBtn(R.string.common_i_know_2)
                    .show(mContext);
        });
    }


}
