/*
 * Binds the views of an inflated MMFSummaryView layout to the target's fields and routes clicks on
 * eight views to its handler methods, then undoes both in unbind. The two-argument constructor
 * does all the work: each required view is looked up by id in source and cast to the field's type,
 * and ButterKnife throws, quoting the given description, if a view is missing or of the wrong
 * type. Each clickable view is also kept in a private field here so unbind can detach its listener
 * later. Construct once per inflated layout on the UI thread, and call unbind at most once
 * afterwards.
 */
package com.melritec.wealth.mvp.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

public class MMFSummaryView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind recognises that the
   * bindings were already cleared.
   */
  private MMFSummaryView target;

  /**
   * These eight fields exist only so unbind can remove the click listeners; foldView is the only
   * reference to the fold view, since it has no target field.
   */
  private View contentContainerView;
  private View openContainerFoldedView;
  private View btnMmfOpenView;
  private View frozenTagView;
  private View ipoTagView;
  private View settleTagView;
  private View fundPendingTagView;
  private View foldView;

  @UiThread
  public MMFSummaryView_ViewBinding(MMFSummaryView target) {
    // Uses the target itself as the search root, so the target must already contain the inflated
    // layout when this runs.
    this(target, target);
  }

  @UiThread
  public MMFSummaryView_ViewBinding(final MMFSummaryView target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field assignment and a click
    // listener.
    View view;
    target.mTvIncomeSeven = Utils.findRequiredViewAsType(source, R.id.tv_seven_income, "field 'mTvIncomeSeven'", WealthBlurNumberTextView.class);
    target.mTvIncomeTotal = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncomeTotal'", WealthBlurNumberTextView.class);
    target.mTvHold = Utils.findRequiredViewAsType(source, R.id.tv_hold, "field 'mTvHold'", WealthBlurNumberTextView.class);
    target.mTvLastIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_income_title, "field 'mTvLastIncomeTitle'", TextView.class);
    target.mTvLiquidity = Utils.findRequiredViewAsType(source, R.id.tv_excess_liquidity, "field 'mTvLiquidity'", TextView.class);
    target.mLiquidityValue = Utils.findRequiredViewAsType(source, R.id.tv_excess_liquidity_value, "field 'mLiquidityValue'", WealthBlurNumberTextView.class);
    // The description names both the field and the handler, so a missing-view error reports both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.mmf_content_container, "field 'contentContainer' and method 'onGuideClick'");
    target.contentContainer = Utils.castView(view, R.id.mmf_content_container, "field 'contentContainer'", ConstraintLayout.class);
    contentContainerView = view;
    // The debouncing listener collapses rapid repeated taps so onGuideClick runs once per burst
    // rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGuideClick();
      }
    });
    // The expanded container is bound as a field only; clicks are taken by the folded container
    // and the fold view instead.
    target.openContainer = Utils.findRequiredViewAsType(source, R.id.mmfOpenContainer, "field 'openContainer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.mmfOpenContainer_folded, "field 'openContainerFolded' and method 'onMMFExpandClick'");
    target.openContainerFolded = Utils.castView(view, R.id.mmfOpenContainer_folded, "field 'openContainerFolded'", ConstraintLayout.class);
    openContainerFoldedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMMFExpandClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mmf_open, "field 'btnMMfOpen' and method 'onMMFViewClick'");
    target.btnMMfOpen = Utils.castView(view, R.id.btn_mmf_open, "field 'btnMMfOpen'", RoundButton.class);
    btnMmfOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMMFViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.frozenTag, "field 'frozenTag' and method 'onFrozenTagClick'");
    target.frozenTag = Utils.castView(view, R.id.frozenTag, "field 'frozenTag'", TextView.class);
    frozenTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFrozenTagClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ipoTag, "field 'ipoTag' and method 'onIpoTagClick'");
    target.ipoTag = Utils.castView(view, R.id.ipoTag, "field 'ipoTag'", TextView.class);
    ipoTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIpoTagClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settleTag, "field 'settleTag' and method 'onSettleTagClick'");
    target.settleTag = Utils.castView(view, R.id.settleTag, "field 'settleTag'", TextView.class);
    settleTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettleTagClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fund_pending_tag, "field 'fundPendingTag' and method 'onFundPendingTagClick'");
    target.fundPendingTag = Utils.castView(view, R.id.fund_pending_tag, "field 'fundPendingTag'", TextView.class);
    fundPendingTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFundPendingTagClick();
      }
    });
    // tagTopLine and tvCashInArrive are assigned as plain View with no cast, so their fields
    // accept any view type the layout uses.
    target.tagTopLine = Utils.findRequiredView(source, R.id.tag_top_line, "field 'tagTopLine'");
    target.tvSummaryValue = Utils.findRequiredViewAsType(source, R.id.tv_summary_value, "field 'tvSummaryValue'", WealthBlurNumberTextView.class);
    target.tvCashInArriveValue = Utils.findRequiredViewAsType(source, R.id.tv_cash_in_arrive_value, "field 'tvCashInArriveValue'", WealthBlurNumberTextView.class);
    target.tvCashInArrive = Utils.findRequiredView(source, R.id.tv_cash_in_arrive, "field 'tvCashInArrive'");
    target.tvWithdrawCashValue = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_cash_value, "field 'tvWithdrawCashValue'", WealthBlurNumberTextView.class);
    target.wealthFunctionMenuContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'wealthFunctionMenuContainer'", FlexboxLayout.class);
    // The four menu items are bound individually, in addition to their FlexboxLayout container
    // bound just above.
    target.tvOps1 = Utils.findRequiredViewAsType(source, R.id.tv_ops_1, "field 'tvOps1'", WealthFunctionMenuItemView.class);
    target.tvOps2 = Utils.findRequiredViewAsType(source, R.id.tv_ops_2, "field 'tvOps2'", WealthFunctionMenuItemView.class);
    target.tvOps3 = Utils.findRequiredViewAsType(source, R.id.tv_ops_3, "field 'tvOps3'", WealthFunctionMenuItemView.class);
    target.tvOps4 = Utils.findRequiredViewAsType(source, R.id.tv_ops_4, "field 'tvOps4'", WealthFunctionMenuItemView.class);
    target.tvWithdrawCash = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_cash, "field 'tvWithdrawCash'", TextView.class);
    target.tvDetailGuide = Utils.findRequiredViewAsType(source, R.id.detailGuide, "field 'tvDetailGuide'", TextView.class);
    target.tvMmfPlan = Utils.findRequiredViewAsType(source, R.id.tv_mmf_plan, "field 'tvMmfPlan'", TextView.class);
    // The fold view is bound for its click only, so the description names a method and no field.
    view = Utils.findRequiredView(source, R.id.tv_fold, "method 'onMMFFoldClick'");
    foldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMMFFoldClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MMFSummaryView target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so that any later unbind call fails at the check above.
    this.target = null;

    // Nulling every bound field lets the views be released when the target outlives its layout.
    target.mTvIncomeSeven = null;
    target.mTvIncomeTotal = null;
    target.mTvHold = null;
    target.mTvLastIncomeTitle = null;
    target.mTvLiquidity = null;
    target.mLiquidityValue = null;
    target.contentContainer = null;
    target.openContainer = null;
    target.openContainerFolded = null;
    target.btnMMfOpen = null;
    target.frozenTag = null;
    target.ipoTag = null;
    target.settleTag = null;
    target.fundPendingTag = null;
    target.tagTopLine = null;
    target.tvSummaryValue = null;
    target.tvCashInArriveValue = null;
    target.tvCashInArrive = null;
    target.tvWithdrawCashValue = null;
    target.wealthFunctionMenuContainer = null;
    target.tvOps1 = null;
    target.tvOps2 = null;
    target.tvOps3 = null;
    target.tvOps4 = null;
    target.tvWithdrawCash = null;
    target.tvDetailGuide = null;
    target.tvMmfPlan = null;

    // Removing the listeners matters because each anonymous listener captures target and would
    // otherwise keep it reachable from its view.
    contentContainerView.setOnClickListener(null);
    contentContainerView = null;
    openContainerFoldedView.setOnClickListener(null);
    openContainerFoldedView = null;
    btnMmfOpenView.setOnClickListener(null);
    btnMmfOpenView = null;
    frozenTagView.setOnClickListener(null);
    frozenTagView = null;
    ipoTagView.setOnClickListener(null);
    ipoTagView = null;
    settleTagView.setOnClickListener(null);
    settleTagView = null;
    fundPendingTagView.setOnClickListener(null);
    fundPendingTagView = null;
    foldView.setOnClickListener(null);
    foldView = null;
  }
}
