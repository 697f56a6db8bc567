/*
 * Finds each view of one cash balance row inside a source view and stores it in the matching field
 * of a CashBalanceAdapter.BalanceHolder, then clears those same fields on unbind. The constructor
 * resolves every field through ButterKnife's Utils, which throws with the quoted field name when
 * an id is missing from the layout or the view has a different type. unbind works once per
 * binding: it drops the holder reference before clearing, so a second call throws
 * IllegalStateException.
 */
package com.melritec.wealth.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.wealth.R;

public class CashBalanceAdapter$BalanceHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder's fields; a null value marks the bindings as already
   * cleared.
   */
  private CashBalanceAdapter.BalanceHolder target;

  /**
   * Runs on the UI thread while the holder is being built, so every field is set before the
   * adapter binds any data into the row.
   */
  @UiThread
  public CashBalanceAdapter$BalanceHolder_ViewBinding(CashBalanceAdapter.BalanceHolder target,
      View source) {
    this.target = target;

    target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'mTvCurrency'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    // The divider is looked up as a plain View with no type check, because the holder only toggles
    // its visibility.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.rootContainer, "field 'rootContainer'", ViewGroup.class);
    // ConstraintLayout Group: changing its visibility shows or hides all the views it references
    // in the layout at once.
    target.expandContainer = Utils.findRequiredViewAsType(source, R.id.expandContainer, "field 'expandContainer'", Group.class);
    target.upDownIndicator = Utils.findRequiredViewAsType(source, R.id.upDownIndicator, "field 'upDownIndicator'", ImageView.class);
    target.expAvailBalance = Utils.findRequiredViewAsType(source, R.id.expAvailBalance, "field 'expAvailBalance'", TextView.class);
    target.expLoanLimit = Utils.findRequiredViewAsType(source, R.id.expLoanLimit, "field 'expLoanLimit'", TextView.class);
    target.loanGroup = Utils.findRequiredViewAsType(source, R.id.loanGroup, "field 'loanGroup'", Group.class);
    target.expFrozen = Utils.findRequiredViewAsType(source, R.id.expFrozen, "field 'expFrozen'", TextView.class);
    // Field names do not always match ids (exp_frozen_name fills expFrozenTitle), so a rename on
    // either side must be matched here and in the holder's @BindView.
    target.expFrozenTitle = Utils.findRequiredViewAsType(source, R.id.exp_frozen_name, "field 'expFrozenTitle'", TextView.class);
    target.shortMarginLabel = Utils.findRequiredViewAsType(source, R.id.tv_short_occupied_label, "field 'shortMarginLabel'", TextView.class);
    target.shortMargin = Utils.findRequiredViewAsType(source, R.id.tv_short_occupied, "field 'shortMargin'", TextView.class);
    target.tvFundLabel = Utils.findRequiredViewAsType(source, R.id.tv_fund_label, "field 'tvFundLabel'", TextView.class);
    target.tvFund = Utils.findRequiredViewAsType(source, R.id.tv_fund, "field 'tvFund'", TextView.class);
    target.tvIpoLabel = Utils.findRequiredViewAsType(source, R.id.tv_ipo_label, "field 'tvIpoLabel'", TextView.class);
    target.tvIpo = Utils.findRequiredViewAsType(source, R.id.tv_ipo, "field 'tvIpo'", TextView.class);
    target.tvDividendLabel = Utils.findRequiredViewAsType(source, R.id.tv_dividends_label, "field 'tvDividendLabel'", TextView.class);
    target.tvDividend = Utils.findRequiredViewAsType(source, R.id.tv_dividends, "field 'tvDividend'", TextView.class);
    target.expWithdrawCash = Utils.findRequiredViewAsType(source, R.id.expWithdrawCash, "field 'expWithdrawCash'", TextView.class);
    target.expOutstanding = Utils.findRequiredViewAsType(source, R.id.expOutstanding, "field 'expOutstanding'", TextView.class);
    target.expOutstandingContainer = Utils.findRequiredViewAsType(source, R.id.expOutstandingContainer, "field 'expOutstandingContainer'", Group.class);
    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
    target.expWithdrawCashMaxName = Utils.findRequiredViewAsType(source, R.id.exp_withdraw_cash_max_name, "field 'expWithdrawCashMaxName'", TextView.class);
    target.expWithdrawCashMax = Utils.findRequiredViewAsType(source, R.id.exp_withdraw_cash_max, "field 'expWithdrawCashMax'", TextView.class);
    target.expWithdrawCashMaxContainer = Utils.findRequiredViewAsType(source, R.id.exp_withdraw_cash_max_container, "field 'expWithdrawCashMaxContainer'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is read into a local and cleared before the fields are, so a repeated call
    // fails fast instead of clearing twice.
    CashBalanceAdapter.BalanceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the holder with no references to the row's views.
    target.mTvCurrency = null;
    target.mTvBalance = null;
    target.mDivider = null;
    target.rootContainer = null;
    target.expandContainer = null;
    target.upDownIndicator = null;
    target.expAvailBalance = null;
    target.expLoanLimit = null;
    target.loanGroup = null;
    target.expFrozen = null;
    target.expFrozenTitle = null;
    target.shortMarginLabel = null;
    target.shortMargin = null;
    target.tvFundLabel = null;
    target.tvFund = null;
    target.tvIpoLabel = null;
    target.tvIpo = null;
    target.tvDividendLabel = null;
    target.tvDividend = null;
    target.expWithdrawCash = null;
    target.expOutstanding = null;
    target.expOutstandingContainer = null;
    target.space = null;
    target.expWithdrawCashMaxName = null;
    target.expWithdrawCashMax = null;
    target.expWithdrawCashMaxContainer = null;
  }
}
