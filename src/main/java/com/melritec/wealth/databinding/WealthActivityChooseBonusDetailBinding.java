/*
 * Finds the nineteen child views of the bonus choice screen under a LinearLayout root and keeps
 * them in final fields. inflate builds the layout without attaching, adds it to the parent if
 * asked, then calls bind. bind looks each id up in turn and builds the binding only when all are
 * found. The first one missing stops the search, and its resource name goes into a
 * NullPointerException.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.BonusRightsInfoView;
import com.melritec.wealth.mvp.widget.WealthStepProgressView;

/**
 * A bonus choice: the event's rights, its timeline, and the cash / stock / mixed options with their earnings.
 */
public final class WealthActivityChooseBonusDetailBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BonusRightsInfoView bonusRightsInfoView;

  @NonNull
  public final WealthStepProgressView progressView;

  /**
   * The cash, stock and mix choices each have a layout, a CheckBox, a title and an earnings text
   * field. Cash also has a description and a currency field, and mix has a modify field and a
   * divider.
   */
  @NonNull
  public final LinearLayout layoutCash;

  @NonNull
  public final CheckBox cbCash;

  @NonNull
  public final TextView tvCashTitle;

  @NonNull
  public final TextView tvCashDesc;

  @NonNull
  public final TextView tvCashEarnings;

  @NonNull
  public final TextView tvSelectCurrency;

  @NonNull
  public final LinearLayout layoutStock;

  @NonNull
  public final CheckBox cbStock;

  @NonNull
  public final TextView tvStockTitle;

  @NonNull
  public final TextView tvStockEarnings;

  @NonNull
  public final View dividerMix;

  @NonNull
  public final LinearLayout layoutMix;

  @NonNull
  public final CheckBox cbMix;

  @NonNull
  public final TextView tvMixTitle;

  @NonNull
  public final TextView tvMixEarnings;

  @NonNull
  public final TextView tvMixModify;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Private, so instances come only from bind after every view has been found, and no field is
   * ever null.
   */
  private WealthActivityChooseBonusDetailBinding(@NonNull LinearLayout rootView, @NonNull BonusRightsInfoView bonusRightsInfoView, @NonNull WealthStepProgressView progressView, @NonNull LinearLayout layoutCash, @NonNull CheckBox cbCash, @NonNull TextView tvCashTitle, @NonNull TextView tvCashDesc, @NonNull TextView tvCashEarnings, @NonNull TextView tvSelectCurrency, @NonNull LinearLayout layoutStock, @NonNull CheckBox cbStock, @NonNull TextView tvStockTitle, @NonNull TextView tvStockEarnings, @NonNull View dividerMix, @NonNull LinearLayout layoutMix, @NonNull CheckBox cbMix, @NonNull TextView tvMixTitle, @NonNull TextView tvMixEarnings, @NonNull TextView tvMixModify, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.bonusRightsInfoView = bonusRightsInfoView;
    this.progressView = progressView;
    this.layoutCash = layoutCash;
    this.cbCash = cbCash;
    this.tvCashTitle = tvCashTitle;
    this.tvCashDesc = tvCashDesc;
    this.tvCashEarnings = tvCashEarnings;
    this.tvSelectCurrency = tvSelectCurrency;
    this.layoutStock = layoutStock;
    this.cbStock = cbStock;
    this.tvStockTitle = tvStockTitle;
    this.tvStockEarnings = tvStockEarnings;
    this.dividerMix = dividerMix;
    this.layoutMix = layoutMix;
    this.cbMix = cbMix;
    this.tvMixTitle = tvMixTitle;
    this.tvMixEarnings = tvMixEarnings;
    this.tvMixModify = tvMixModify;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityChooseBonusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityChooseBonusDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does that. This way the parent still
    // supplies layout params, and bind runs the same way either way. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wealth_activity_choose_bonus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityChooseBonusDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // A break leaves the block, skipping the constructor and reaching the throw. Each lookup sets
    // id before searching.
    missingId: {
      id = R.id.bonus_rights_info_view;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // no child has the id.
      BonusRightsInfoView bonusRightsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bonusRightsInfoView == null) {
        break missingId;
      }
      id = R.id.progress_view;
      WealthStepProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      id = R.id.layout_cash;
      LinearLayout layoutCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutCash == null) {
        break missingId;
      }
      id = R.id.cb_cash;
      CheckBox cbCash = ViewBindings.findChildViewById(rootView, id);
      if (cbCash == null) {
        break missingId;
      }
      id = R.id.tv_cash_title;
      TextView tvCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTitle == null) {
        break missingId;
      }
      id = R.id.tv_cash_desc;
      TextView tvCashDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDesc == null) {
        break missingId;
      }
      // If tv_cash_earnings is missing, id stays R.id.tv_cash_earnings and the break skips every
      // later lookup. The message is then "Missing required view with ID: " plus that resource's
      // name.
      id = R.id.tv_cash_earnings;
      TextView tvCashEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvCashEarnings == null) {
        break missingId;
      }
      id = R.id.tv_select_currency;
      TextView tvSelectCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCurrency == null) {
        break missingId;
      }
      id = R.id.layout_stock;
      LinearLayout layoutStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutStock == null) {
        break missingId;
      }
      id = R.id.cb_stock;
      CheckBox cbStock = ViewBindings.findChildViewById(rootView, id);
      if (cbStock == null) {
        break missingId;
      }
      id = R.id.tv_stock_title;
      TextView tvStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStockTitle == null) {
        break missingId;
      }
      id = R.id.tv_stock_earnings;
      TextView tvStockEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvStockEarnings == null) {
        break missingId;
      }
      // Declared as a plain View, so any view type with this id is accepted.
      id = R.id.divider_mix;
      View dividerMix = ViewBindings.findChildViewById(rootView, id);
      if (dividerMix == null) {
        break missingId;
      }
      id = R.id.layout_mix;
      LinearLayout layoutMix = ViewBindings.findChildViewById(rootView, id);
      if (layoutMix == null) {
        break missingId;
      }
      id = R.id.cb_mix;
      CheckBox cbMix = ViewBindings.findChildViewById(rootView, id);
      if (cbMix == null) {
        break missingId;
      }
      id = R.id.tv_mix_title;
      TextView tvMixTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMixTitle == null) {
        break missingId;
      }
      id = R.id.tv_mix_earnings;
      TextView tvMixEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvMixEarnings == null) {
        break missingId;
      }
      id = R.id.tv_mix_modify;
      TextView tvMixModify = ViewBindings.findChildViewById(rootView, id);
      if (tvMixModify == null) {
        break missingId;
      }
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      // Reached only when all nineteen lookups found a view. The cast needs the layout's root to
      // be a LinearLayout; otherwise it throws ClassCastException.
      return new WealthActivityChooseBonusDetailBinding((LinearLayout) rootView, bonusRightsInfoView, progressView, layoutCash, cbCash, tvCashTitle, tvCashDesc, tvCashEarnings, tvSelectCurrency, layoutStock, cbStock, tvStockTitle, tvStockEarnings, dividerMix, layoutMix, cbMix, tvMixTitle, tvMixEarnings, tvMixModify, btnConfirm);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here, at bind time, rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
