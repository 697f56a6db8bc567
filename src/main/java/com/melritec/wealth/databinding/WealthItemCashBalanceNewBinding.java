/*
 * Holds typed references to the views of the wealth_item_cash_balance_new layout, including
 * several ConstraintLayout Group helpers, with the root exposed under two names. inflate builds
 * the layout and passes its root to bind. bind looks up thirty children by id in a fixed order and
 * casts the root to ConstraintLayout partway through. It then either returns an instance with
 * every public field set or throws, naming the first id that was not found. The instance only
 * keeps references; callers read and change the views through the public fields.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView;

public final class WealthItemCashBalanceNewBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. rootContainer refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final WealthBlurNumberTextView expAvailBalance;

  @NonNull
  public final WealthBlurNumberTextView expFrozen;

  @NonNull
  public final TextView expFrozenName;

  @NonNull
  public final WealthBlurNumberTextView expLoanLimit;

  @NonNull
  public final WealthBlurNumberTextView expOutstanding;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so that
   * set shows or hides together rather than view by view.
   */
  @NonNull
  public final Group expOutstandingContainer;

  @NonNull
  public final TextView expOutstandingName;

  @NonNull
  public final WealthBlurNumberTextView expWithdrawCash;

  @NonNull
  public final WealthBlurNumberTextView expWithdrawCashMax;

  /**
   * Another Group, so its visibility likewise controls all the views it references at once.
   */
  @NonNull
  public final Group expWithdrawCashMaxContainer;

  @NonNull
  public final TextView expWithdrawCashMaxName;

  @NonNull
  public final TextView expWithdrawCashName;

  /**
   * Group as well. Toggling it changes several views together, so a view listed in more than one
   * group gets whichever visibility was set last.
   */
  @NonNull
  public final Group expandContainer;

  /**
   * Group too. Referenced views follow its visibility, so set the group rather than the individual
   * views, or the two may disagree.
   */
  @NonNull
  public final Group loanGroup;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * android.widget.Space draws nothing; it only takes up room in the layout.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final WealthBlurNumberTextView tvBalance;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final WealthBlurNumberTextView tvDividends;

  @NonNull
  public final TextView tvDividendsLabel;

  @NonNull
  public final TextView tvFinancingTitle;

  @NonNull
  public final WealthBlurNumberTextView tvFund;

  @NonNull
  public final TextView tvFundLabel;

  @NonNull
  public final WealthBlurNumberTextView tvIpo;

  @NonNull
  public final TextView tvIpoLabel;

  @NonNull
  public final TextView tvLoanLimit;

  @NonNull
  public final WealthBlurNumberTextView tvShortOccupied;

  @NonNull
  public final TextView tvShortOccupiedLabel;

  /**
   * R.id.upDownIndicator is also used by the repay layout's binding. The lookup searches only
   * under the given root, so the shared id does not reach into the other layout.
   */
  @NonNull
  public final ImageView upDownIndicator;

  @NonNull
  public final View vDivider1;

  /**
   * Private; only bind constructs instances, after every lookup has returned non-null.
   */
  private WealthItemCashBalanceNewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull WealthBlurNumberTextView expAvailBalance,
      @NonNull WealthBlurNumberTextView expFrozen, @NonNull TextView expFrozenName,
      @NonNull WealthBlurNumberTextView expLoanLimit,
      @NonNull WealthBlurNumberTextView expOutstanding,
      @NonNull Group expOutstandingContainer, @NonNull TextView expOutstandingName,
      @NonNull WealthBlurNumberTextView expWithdrawCash,
      @NonNull WealthBlurNumberTextView expWithdrawCashMax,
      @NonNull Group expWithdrawCashMaxContainer, @NonNull TextView expWithdrawCashMaxName,
      @NonNull TextView expWithdrawCashName, @NonNull Group expandContainer,
      @NonNull Group loanGroup, @NonNull ConstraintLayout rootContainer, @NonNull Space space,
      @NonNull WealthBlurNumberTextView tvBalance, @NonNull TextView tvCurrency,
      @NonNull WealthBlurNumberTextView tvDividends, @NonNull TextView tvDividendsLabel,
      @NonNull TextView tvFinancingTitle, @NonNull WealthBlurNumberTextView tvFund,
      @NonNull TextView tvFundLabel, @NonNull WealthBlurNumberTextView tvIpo,
      @NonNull TextView tvIpoLabel, @NonNull TextView tvLoanLimit,
      @NonNull WealthBlurNumberTextView tvShortOccupied,
      @NonNull TextView tvShortOccupiedLabel, @NonNull ImageView upDownIndicator,
      @NonNull View vDivider1) {
    this.rootView = rootView;
    this.divider = divider;
    this.expAvailBalance = expAvailBalance;
    this.expFrozen = expFrozen;
    this.expFrozenName = expFrozenName;
    this.expLoanLimit = expLoanLimit;
    this.expOutstanding = expOutstanding;
    this.expOutstandingContainer = expOutstandingContainer;
    this.expOutstandingName = expOutstandingName;
    this.expWithdrawCash = expWithdrawCash;
    this.expWithdrawCashMax = expWithdrawCashMax;
    this.expWithdrawCashMaxContainer = expWithdrawCashMaxContainer;
    this.expWithdrawCashMaxName = expWithdrawCashMaxName;
    this.expWithdrawCashName = expWithdrawCashName;
    this.expandContainer = expandContainer;
    this.loanGroup = loanGroup;
    this.rootContainer = rootContainer;
    this.space = space;
    this.tvBalance = tvBalance;
    this.tvCurrency = tvCurrency;
    this.tvDividends = tvDividends;
    this.tvDividendsLabel = tvDividendsLabel;
    this.tvFinancingTitle = tvFinancingTitle;
    this.tvFund = tvFund;
    this.tvFundLabel = tvFundLabel;
    this.tvIpo = tvIpo;
    this.tvIpoLabel = tvIpoLabel;
    this.tvLoanLimit = tvLoanLimit;
    this.tvShortOccupied = tvShortOccupied;
    this.tvShortOccupiedLabel = tvShortOccupiedLabel;
    this.upDownIndicator = upDownIndicator;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthItemCashBalanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthItemCashBalanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and attached by hand below. attachToParent true therefore needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.wealth_item_cash_balance_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all lookups on the root, attached or not.
    return bind(root);
  }

  @NonNull
  public static WealthItemCashBalanceNewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just searched. For
    // example, a missing expFrozen leaves id equal to R.id.expFrozen when the error path below
    // runs.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expAvailBalance;
      WealthBlurNumberTextView expAvailBalance = ViewBindings.findChildViewById(rootView, id);
      if (expAvailBalance == null) {
        break missingId;
      }

      id = R.id.expFrozen;
      WealthBlurNumberTextView expFrozen = ViewBindings.findChildViewById(rootView, id);
      if (expFrozen == null) {
        break missingId;
      }

      // This id is snake case while the one before it is camel case. The lookup uses exactly the
      // R.id written here, not the field name, so a layout id must match this spelling.
      id = R.id.exp_frozen_name;
      TextView expFrozenName = ViewBindings.findChildViewById(rootView, id);
      if (expFrozenName == null) {
        break missingId;
      }

      id = R.id.expLoanLimit;
      WealthBlurNumberTextView expLoanLimit = ViewBindings.findChildViewById(rootView, id);
      if (expLoanLimit == null) {
        break missingId;
      }

      id = R.id.expOutstanding;
      WealthBlurNumberTextView expOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (expOutstanding == null) {
        break missingId;
      }

      id = R.id.expOutstandingContainer;
      Group expOutstandingContainer = ViewBindings.findChildViewById(rootView, id);
      if (expOutstandingContainer == null) {
        break missingId;
      }

      // Snake-case id again, unlike the expOutstanding ids just before it.
      id = R.id.exp_outstanding_name;
      TextView expOutstandingName = ViewBindings.findChildViewById(rootView, id);
      if (expOutstandingName == null) {
        break missingId;
      }

      id = R.id.expWithdrawCash;
      WealthBlurNumberTextView expWithdrawCash = ViewBindings.findChildViewById(rootView, id);
      if (expWithdrawCash == null) {
        break missingId;
      }

      // This id and the two after it are snake case even though expWithdrawCash above is camel
      // case.
      id = R.id.exp_withdraw_cash_max;
      WealthBlurNumberTextView expWithdrawCashMax = ViewBindings.findChildViewById(rootView, id);
      if (expWithdrawCashMax == null) {
        break missingId;
      }

      id = R.id.exp_withdraw_cash_max_container;
      Group expWithdrawCashMaxContainer = ViewBindings.findChildViewById(rootView, id);
      if (expWithdrawCashMaxContainer == null) {
        break missingId;
      }

      id = R.id.exp_withdraw_cash_max_name;
      TextView expWithdrawCashMaxName = ViewBindings.findChildViewById(rootView, id);
      if (expWithdrawCashMaxName == null) {
        break missingId;
      }

      id = R.id.exp_withdraw_cash_name;
      TextView expWithdrawCashName = ViewBindings.findChildViewById(rootView, id);
      if (expWithdrawCashName == null) {
        break missingId;
      }

      id = R.id.expandContainer;
      Group expandContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandContainer == null) {
        break missingId;
      }

      id = R.id.loanGroup;
      Group loanGroup = ViewBindings.findChildViewById(rootView, id);
      if (loanGroup == null) {
        break missingId;
      }

      // The root is cast here, between the lookups. If it is not a ConstraintLayout,
      // ClassCastException is thrown before space and the later ids are checked, and no missing-id
      // message is produced.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // From here on the ids use the tv_ prefix in snake case, while the fields use camel case.
      id = R.id.tv_balance;
      WealthBlurNumberTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_dividends;
      WealthBlurNumberTextView tvDividends = ViewBindings.findChildViewById(rootView, id);
      if (tvDividends == null) {
        break missingId;
      }

      id = R.id.tv_dividends_label;
      TextView tvDividendsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDividendsLabel == null) {
        break missingId;
      }

      id = R.id.tv_financing_title;
      TextView tvFinancingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancingTitle == null) {
        break missingId;
      }

      id = R.id.tv_fund;
      WealthBlurNumberTextView tvFund = ViewBindings.findChildViewById(rootView, id);
      if (tvFund == null) {
        break missingId;
      }

      id = R.id.tv_fund_label;
      TextView tvFundLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFundLabel == null) {
        break missingId;
      }

      id = R.id.tv_ipo;
      WealthBlurNumberTextView tvIpo = ViewBindings.findChildViewById(rootView, id);
      if (tvIpo == null) {
        break missingId;
      }

      id = R.id.tv_ipo_label;
      TextView tvIpoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIpoLabel == null) {
        break missingId;
      }

      id = R.id.tv_loan_limit;
      TextView tvLoanLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanLimit == null) {
        break missingId;
      }

      id = R.id.tv_short_occupied;
      WealthBlurNumberTextView tvShortOccupied = ViewBindings.findChildViewById(rootView, id);
      if (tvShortOccupied == null) {
        break missingId;
      }

      id = R.id.tv_short_occupied_label;
      TextView tvShortOccupiedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShortOccupiedLabel == null) {
        break missingId;
      }

      // upDownIndicator keeps camel case in its id, unlike its snake-case neighbours.
      id = R.id.upDownIndicator;
      ImageView upDownIndicator = ViewBindings.findChildViewById(rootView, id);
      if (upDownIndicator == null) {
        break missingId;
      }

      // Last lookup: field vDivider1 corresponds to id v_divider_1.
      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The root is cast again and passed twice,
      // once as rootView and once as rootContainer.
      return new WealthItemCashBalanceNewBinding((ConstraintLayout) rootView, divider,
          expAvailBalance, expFrozen, expFrozenName, expLoanLimit, expOutstanding,
          expOutstandingContainer, expOutstandingName, expWithdrawCash, expWithdrawCashMax,
          expWithdrawCashMaxContainer, expWithdrawCashMaxName, expWithdrawCashName, expandContainer,
          loanGroup, rootContainer, space, tvBalance, tvCurrency, tvDividends, tvDividendsLabel,
          tvFinancingTitle, tvFund, tvFundLabel, tvIpo, tvIpoLabel, tvLoanLimit, tvShortOccupied,
          tvShortOccupiedLabel, upDownIndicator, vDivider1);
    }
    // The numeric id is turned into its resource name for the message, and the failure is raised
    // as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
