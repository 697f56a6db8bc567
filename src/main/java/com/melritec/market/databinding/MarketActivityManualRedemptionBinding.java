/*
 * Declares the data-binding class for the market_activity_manual_redemption layout. It has public
 * fields for the layout's views, including the included sell section as its own
 * MarketLayoutManualRedemptionFundDealSellBinding, and a bindable ManualRedemptionActivity
 * variable. The class is abstract: setActivity is left to a subclass, which updates the views when
 * the activity changes. The inflate and bind helpers without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding's internal inflate or bind with this layout's resource id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.fund.FundAgreementView;
import com.melritec.market.mvvm.ui.activity.ManualRedemptionActivity;

import global.longbridge.libpierui.button.RoundButton;

public abstract class MarketActivityManualRedemptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView capitalAccountArrowImg;

  @NonNull
  public final AppCompatImageView capitalAccountIconImg;

  @NonNull
  public final ConstraintLayout capitalAccountLl;

  @NonNull
  public final TextView capitalAccountNameTv;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final View cutLineInProgress;

  @NonNull
  public final View dividerAgreement;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final FundAgreementView fundAgreementView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ConstraintLayout inProgressView;

  @NonNull
  public final AppCompatImageView ivArrowInProgress;

  /**
   * layoutSell is a nested binding for an included layout rather than a view, so the sell
   * section's own views are reached through its fields.
   */
  @NonNull
  public final MarketLayoutManualRedemptionFundDealSellBinding layoutSell;

  @NonNull
  public final LinearLayout llBottomInfo;

  @NonNull
  public final RecyclerView llPdfParent;

  @NonNull
  public final RoundButton rbSendMail;

  @NonNull
  public final RelativeLayout rlBaseInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvFundCode;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final AppCompatTextView tvInProgress;

  @NonNull
  public final TextView tvPdfTitle;

  @NonNull
  public final RoundButton tvSubmit;

  @Bindable
  protected ManualRedemptionActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The views
   * arrive already resolved and are only stored here.
   */
  protected MarketActivityManualRedemptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView capitalAccountArrowImg,
      AppCompatImageView capitalAccountIconImg, ConstraintLayout capitalAccountLl,
      TextView capitalAccountNameTv, CustomTitleBar customTitleBar, View cutLineInProgress,
      View dividerAgreement, View dividerBottom, FundAgreementView fundAgreementView,
      Guideline guideLine, ConstraintLayout inProgressView, AppCompatImageView ivArrowInProgress,
      MarketLayoutManualRedemptionFundDealSellBinding layoutSell, LinearLayout llBottomInfo,
      RecyclerView llPdfParent, RoundButton rbSendMail, RelativeLayout rlBaseInfo,
      NestedScrollView scrollView, TextView tvCurrency, TextView tvFundCode, TextView tvFundName,
      AppCompatTextView tvInProgress, TextView tvPdfTitle, RoundButton tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capitalAccountArrowImg = capitalAccountArrowImg;
    this.capitalAccountIconImg = capitalAccountIconImg;
    this.capitalAccountLl = capitalAccountLl;
    this.capitalAccountNameTv = capitalAccountNameTv;
    this.customTitleBar = customTitleBar;
    this.cutLineInProgress = cutLineInProgress;
    this.dividerAgreement = dividerAgreement;
    this.dividerBottom = dividerBottom;
    this.fundAgreementView = fundAgreementView;
    this.guideLine = guideLine;
    this.inProgressView = inProgressView;
    this.ivArrowInProgress = ivArrowInProgress;
    this.layoutSell = layoutSell;
    this.llBottomInfo = llBottomInfo;
    this.llPdfParent = llPdfParent;
    this.rbSendMail = rbSendMail;
    this.rlBaseInfo = rlBaseInfo;
    this.scrollView = scrollView;
    this.tvCurrency = tvCurrency;
    this.tvFundCode = tvFundCode;
    this.tvFundName = tvFundName;
    this.tvInProgress = tvInProgress;
    this.tvPdfTitle = tvPdfTitle;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The getActivity method below only returns the last stored value, so it is null until an
   * implementation of this method has run.
   */
  public abstract void setActivity(@Nullable ManualRedemptionActivity activity);

  @Nullable
  public ManualRedemptionActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static MarketActivityManualRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; the result is the same
    // as calling the four-argument overload directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketActivityManualRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a market_activity_manual_redemption layout, because the
   * two-argument bind casts its result to this type.
   */
  public static MarketActivityManualRedemptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketActivityManualRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root contributes only layout params and the
    // view is not added to it.
    return ViewDataBinding.<MarketActivityManualRedemptionBinding>inflateInternal(inflater, R.layout.market_activity_manual_redemption, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketActivityManualRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<MarketActivityManualRedemptionBinding>inflateInternal(inflater, R.layout.market_activity_manual_redemption, null, false, component);
  }

  @Deprecated
  public static MarketActivityManualRedemptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, and the cast narrows it to
    // this class.
    return (MarketActivityManualRedemptionBinding)bind(component, view, R.layout.market_activity_manual_redemption);
  }
}
