/*
 * Connects CurrencyExchangeActivityInGray to its currency exchange layout. The constructor looks
 * up each required view under a root view, stores it in the activity's fields, and attaches
 * debounced click listeners that call the activity's handlers; unbind nulls those fields and
 * detaches the listeners. The clickable views are also held in this object's own fields, so unbind
 * can reach them after the activity's references are cleared. Some handlers have two entry points:
 * toggleShowExchangeInfo from the estimate number and the info icon, and each currency selector
 * from both its label and its icon. Binding needs the layout already present, and unbind works
 * only once.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

/**
 * Implements Unbinder so the owner can release every binding through a single unbind call.
 */
public class CurrencyExchangeActivityInGray_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set by the constructor and nulled by the first unbind, which is how
   * a repeated unbind is detected.
   */
  private CurrencyExchangeActivityInGray target;

  /**
   * Holds the tv_convert button so unbind can remove its listener; each of the eleven View fields
   * here does the same for one clickable view.
   */
  private View convertView;

  /**
   * The estimate number view, one of two routes into toggleShowExchangeInfo.
   */
  private View toggleInfoView;

  /**
   * Source currency label; its icon is tracked separately in exchangeFromIconView because both
   * carry a listener.
   */
  private View exchangeFromView;

  private View exchangeToView;

  /**
   * The info icon, the second route into toggleShowExchangeInfo.
   */
  private View showInfoView;

  private View exchangeFromIconView;

  private View exchangeToIconView;

  private View clearFromView;

  private View clearToView;

  private View inProgressView;

  private View convertAllView;

  /**
   * Uses the activity window's decor view as the root, so ids are searched across the whole
   * window; called before the content view exists, the first required lookup fails.
   */
  @UiThread
  public CurrencyExchangeActivityInGray_ViewBinding(CurrencyExchangeActivityInGray target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views under source in a fixed order; a missing id or a view of the wrong type throws
   * IllegalStateException and stops binding at that point.
   */
  @UiThread
  public CurrencyExchangeActivityInGray_ViewBinding(final CurrencyExchangeActivityInGray target,
      View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both an activity field and a click
    // listener.
    View view;
    target.mCustomTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'mCustomTitleBar'", CustomTitleBar.class);
    // The description string only feeds the exception message when the id is absent, naming the
    // field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_convert, "field 'mRbConvert' and method 'onConvertClick'");
    // castView checks the found view is a RoundButton, so a layout using another widget for
    // tv_convert fails here rather than at the first click.
    target.mRbConvert = Utils.castView(view, R.id.tv_convert, "field 'mRbConvert'", RoundButton.class);
    convertView = view;
    // DebouncingOnClickListener ignores a click that follows another debounced click before the
    // main thread re-enables clicks, so a quick double tap on convert reaches onConvertClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConvertClick();
      }
    });
    target.mTvEstimateFrom = Utils.findRequiredViewAsType(source, R.id.tv_from_estimate, "field 'mTvEstimateFrom'", TextView.class);
    target.mTvEstimateTo = Utils.findRequiredViewAsType(source, R.id.tv_to_estimate, "field 'mTvEstimateTo'", TextView.class);
    target.tvExchangeTips = Utils.findRequiredViewAsType(source, R.id.tv_exchange_tips, "field 'tvExchangeTips'", TextView.class);
    // The estimate number is clickable too and calls the same toggleShowExchangeInfo as the info
    // icon bound further down, so both ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_estimated_convertibility_num, "field 'tvEstimatedConvertibilityNum' and method 'toggleShowExchangeInfo'");
    target.tvEstimatedConvertibilityNum = Utils.castView(view, R.id.tv_estimated_convertibility_num, "field 'tvEstimatedConvertibilityNum'", TextView.class);
    toggleInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleShowExchangeInfo();
      }
    });
    // Tapping the source currency label calls onSelectCurrencyFrom; the icon at iv_exchange_from
    // shares this handler.
    view = Utils.findRequiredView(source, R.id.tv_exchange_from, "field 'tvExchangeFrom' and method 'onSelectCurrencyFrom'");
    target.tvExchangeFrom = Utils.castView(view, R.id.tv_exchange_from, "field 'tvExchangeFrom'", TextView.class);
    exchangeFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectCurrencyFrom();
      }
    });
    // Same pairing for the target side: label here, icon at iv_exchange_to, both calling
    // onSelectCurrencyTo.
    view = Utils.findRequiredView(source, R.id.tv_exchange_to, "field 'tvExchangeTo' and method 'onSelectCurrencyTo'");
    target.tvExchangeTo = Utils.castView(view, R.id.tv_exchange_to, "field 'tvExchangeTo'", TextView.class);
    exchangeToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectCurrencyTo();
      }
    });
    target.tvExchangeFromCoinName = Utils.findRequiredViewAsType(source, R.id.tv_exchange_from_coin_name, "field 'tvExchangeFromCoinName'", TextView.class);
    target.tvExchangeToCoinName = Utils.findRequiredViewAsType(source, R.id.tv_exchange_to_coin_name, "field 'tvExchangeToCoinName'", TextView.class);
    target.etExchangeFromAmount = Utils.findRequiredViewAsType(source, R.id.et_exchange_from_amount, "field 'etExchangeFromAmount'", EditText.class);
    target.etExchangeToAmount = Utils.findRequiredViewAsType(source, R.id.et_exchange_to_amount, "field 'etExchangeToAmount'", EditText.class);
    target.etEmpty2 = Utils.findRequiredViewAsType(source, R.id.et_empty_2, "field 'etEmpty2'", TextView.class);
    target.etEmpty1 = Utils.findRequiredViewAsType(source, R.id.et_empty_1, "field 'etEmpty1'", TextView.class);
    target.tvEstimatedConvertibilityCurrencyForeach = Utils.findRequiredViewAsType(source, R.id.tv_estimated_convertibility_currency_foreach, "field 'tvEstimatedConvertibilityCurrencyForeach'", TextView.class);
    // Second route into toggleShowExchangeInfo, tracked in showInfoView so its listener is removed
    // on unbind.
    view = Utils.findRequiredView(source, R.id.iv_show_exchange_info, "field 'ivShowExchangeInfo' and method 'toggleShowExchangeInfo'");
    target.ivShowExchangeInfo = Utils.castView(view, R.id.iv_show_exchange_info, "field 'ivShowExchangeInfo'", ImageView.class);
    showInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleShowExchangeInfo();
      }
    });
    // Bound with no listener, so this class adds no click handling to ivExchange.
    target.ivExchange = Utils.findRequiredViewAsType(source, R.id.iv_exchange, "field 'ivExchange'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_exchange_from, "field 'ivExchangeFrom' and method 'onSelectCurrencyFrom'");
    target.ivExchangeFrom = Utils.castView(view, R.id.iv_exchange_from, "field 'ivExchangeFrom'", ImageView.class);
    exchangeFromIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectCurrencyFrom();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exchange_to, "field 'ivExchangeTo' and method 'onSelectCurrencyTo'");
    target.ivExchangeTo = Utils.castView(view, R.id.iv_exchange_to, "field 'ivExchangeTo'", ImageView.class);
    exchangeToIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectCurrencyTo();
      }
    });
    // Bound as a plain View with no type check, so any widget at bg_exchange_info is accepted.
    target.bgExchangeInfo = Utils.findRequiredView(source, R.id.bg_exchange_info, "field 'bgExchangeInfo'");
    view = Utils.findRequiredView(source, R.id.iv_clear_from_amount, "field 'ivClearFromAmount' and method 'clearFromAmount'");
    target.ivClearFromAmount = Utils.castView(view, R.id.iv_clear_from_amount, "field 'ivClearFromAmount'", ImageView.class);
    clearFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearFromAmount();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_to_amount, "field 'ivClearToAmount' and method 'clearToAmount'");
    target.ivClearToAmount = Utils.castView(view, R.id.iv_clear_to_amount, "field 'ivClearToAmount'", ImageView.class);
    clearToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearToAmount();
      }
    });
    target.tvEstimatedTime = Utils.findRequiredViewAsType(source, R.id.tv_estimated_time, "field 'tvEstimatedTime'", TextView.class);
    target.tvWarnTips = Utils.findRequiredViewAsType(source, R.id.tv_currency_convert_warn_tips, "field 'tvWarnTips'", TextView.class);
    // Bound from id line_exchange_from as a plain View, again without a type check.
    target.errorWarnLineView = Utils.findRequiredView(source, R.id.line_exchange_from, "field 'errorWarnLineView'");
    target.mTvMinConvertTip = Utils.findRequiredViewAsType(source, R.id.tv_min_convert_from_tip, "field 'mTvMinConvertTip'", TextView.class);
    // The in-progress row is kept as a plain View with no cast, unlike the earlier clickable
    // views; clicking it calls onCurrencyInProgressClick.
    view = Utils.findRequiredView(source, R.id.currency_in_progress, "field 'mCurrencyInProgressLayout' and method 'onCurrencyInProgressClick'");
    target.mCurrencyInProgressLayout = view;
    inProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCurrencyInProgressClick();
      }
    });
    target.mCurrencyInProgressTxt = Utils.findRequiredViewAsType(source, R.id.tv_in_progress, "field 'mCurrencyInProgressTxt'", TextView.class);
    target.mMMFAmountLayout = Utils.findRequiredView(source, R.id.rl_mmf_amount, "field 'mMMFAmountLayout'");
    target.mMMFAmountTxt = Utils.findRequiredViewAsType(source, R.id.tv_mmf_amount, "field 'mMMFAmountTxt'", TextView.class);
    // tv_tips_title is stored as a View, not a TextView, so the activity gets no text methods
    // through this field.
    target.tv_tips_title = Utils.findRequiredView(source, R.id.tv_tips_title, "field 'tv_tips_title'");
    // tvAll is likewise a plain View; tapping it calls onConvertAllClick.
    view = Utils.findRequiredView(source, R.id.tv_exchange_from_all, "field 'tvAll' and method 'onConvertAllClick'");
    target.tvAll = view;
    convertAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConvertAllClick();
      }
    });
  }

  /**
   * Releases everything the constructor bound; valid at most once per instance.
   */
  @Override
  @CallSuper
  public void unbind() {
    CurrencyExchangeActivityInGray target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching any view means the bindings count as cleared even if a later
    // step fails.
    this.target = null;

    // Nulls every activity field the constructor assigned, in the same order, so the activity
    // keeps no view references after unbind.
    target.mCustomTitleBar = null;
    target.mRbConvert = null;
    target.mTvEstimateFrom = null;
    target.mTvEstimateTo = null;
    target.tvExchangeTips = null;
    target.tvEstimatedConvertibilityNum = null;
    target.tvExchangeFrom = null;
    target.tvExchangeTo = null;
    target.tvExchangeFromCoinName = null;
    target.tvExchangeToCoinName = null;
    target.etExchangeFromAmount = null;
    target.etExchangeToAmount = null;
    target.etEmpty2 = null;
    target.etEmpty1 = null;
    target.tvEstimatedConvertibilityCurrencyForeach = null;
    target.ivShowExchangeInfo = null;
    target.ivExchange = null;
    target.ivExchangeFrom = null;
    target.ivExchangeTo = null;
    target.bgExchangeInfo = null;
    target.ivClearFromAmount = null;
    target.ivClearToAmount = null;
    target.tvEstimatedTime = null;
    target.tvWarnTips = null;
    target.errorWarnLineView = null;
    target.mTvMinConvertTip = null;
    target.mCurrencyInProgressLayout = null;
    target.mCurrencyInProgressTxt = null;
    target.mMMFAmountLayout = null;
    target.mMMFAmountTxt = null;
    target.tv_tips_title = null;
    target.tvAll = null;

    // Detaches each tracked listener before dropping the reference; the anonymous listeners
    // capture target, so leaving them on the views would keep the activity reachable through those
    // views.
    convertView.setOnClickListener(null);
    convertView = null;
    toggleInfoView.setOnClickListener(null);
    toggleInfoView = null;
    exchangeFromView.setOnClickListener(null);
    exchangeFromView = null;
    exchangeToView.setOnClickListener(null);
    exchangeToView = null;
    showInfoView.setOnClickListener(null);
    showInfoView = null;
    exchangeFromIconView.setOnClickListener(null);
    exchangeFromIconView = null;
    exchangeToIconView.setOnClickListener(null);
    exchangeToIconView = null;
    clearFromView.setOnClickListener(null);
    clearFromView = null;
    clearToView.setOnClickListener(null);
    clearToView = null;
    inProgressView.setOnClickListener(null);
    inProgressView = null;
    convertAllView.setOnClickListener(null);
    convertAllView = null;
  }
}
