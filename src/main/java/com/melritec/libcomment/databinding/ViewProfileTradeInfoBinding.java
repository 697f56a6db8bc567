/*
 * Binds the profile trade-info layout, whose root is a ProfileTradeInfoView. Its child views are
 * check boxes, constraint layouts, seek bars, images and text views named for asset scale,
 * earnings rate and investment style, plus an account-switch layout and two divider views. bind
 * looks up all 31 children by id and stops with an exception naming the first one missing.
 * Otherwise it hands them, with the cast root, to the private constructor. Both inflate overloads
 * only create the view tree and send it through bind.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.profile.ProfileTradeInfoView;
import com.melritec.libcomment.ui.widget.NoDropSeekBar;

public final class ViewProfileTradeInfoBinding implements ViewBinding {
  /**
   * The layout's root, typed as ProfileTradeInfoView. bind casts the root to this class, so a root
   * of any other class fails there.
   */
  @NonNull
  private final ProfileTradeInfoView rootView;

  /**
   * Found under cb_user_asset_scale. All three SilentCheckBox fields come from the cb_user_ ids of
   * their own section.
   */
  @NonNull
  public final SilentCheckBox assetScaleCheckBox;

  /**
   * An AppCompatTextView found under tv_account_name, unlike the plain TextView fields. The cast
   * in bind fails if the layout uses a different type under that id.
   */
  @NonNull
  public final AppCompatTextView accountName;

  /**
   * All three ConstraintLayout fields come from the cl_user_ id of the matching section.
   */
  @NonNull
  public final ConstraintLayout assetScaleLayout;

  /**
   * A LinearLayout found under ll_switch_account.
   */
  @NonNull
  public final LinearLayout switchAccountLayout;

  @NonNull
  public final SilentCheckBox earningsRateCheckBox;

  @NonNull
  public final ConstraintLayout earningsRateLayout;

  @NonNull
  public final SilentCheckBox investmentStyleCheckBox;

  @NonNull
  public final ConstraintLayout investmentStyleLayout;

  /**
   * Both ImageView fields come from iv_user_investment_style_ ids: this one from the _tip id,
   * investmentStyleView from the _view id.
   */
  @NonNull
  public final ImageView investmentStyleTip;

  @NonNull
  public final ImageView investmentStyleView;

  /**
   * Found under tv_earnings_rate_tip, the only earnings-rate text whose id lacks the user_ part.
   */
  @NonNull
  public final TextView earningsRateTip;

  /**
   * Both NoDropSeekBar fields come from the pb_ ids, pb_user_asset_scale and
   * pb_user_earnings_rate, and no investment-style seek bar exists.
   */
  @NonNull
  public final NoDropSeekBar assetScaleBar;

  @NonNull
  public final NoDropSeekBar earningsRateBar;

  @NonNull
  public final TextView assetScaleDesc;

  @NonNull
  public final TextView assetScaleTitle;

  @NonNull
  public final TextView earningsRate;

  @NonNull
  public final TextView earningsRateDesc;

  @NonNull
  public final TextView earningsRateTitle;

  /**
   * Found under tv_user_investment_scale_name, the one id in the investment group that reads scale
   * rather than style.
   */
  @NonNull
  public final TextView investmentScaleName;

  @NonNull
  public final TextView investmentStyleBlend;

  /**
   * Found under tv_user_trade_title. Because that id sorts after the investment-style ids, it is
   * looked up near the end of bind even though it sits among them in the constructor.
   */
  @NonNull
  public final TextView tradeTitle;

  @NonNull
  public final TextView investmentStyleDesc;

  @NonNull
  public final TextView investmentStyleGrow;

  @NonNull
  public final TextView investmentStyleLarge;

  @NonNull
  public final TextView investmentStyleMiddle;

  @NonNull
  public final TextView investmentStyleName;

  @NonNull
  public final TextView investmentStyleSmall;

  @NonNull
  public final TextView investmentStyleTitle;

  @NonNull
  public final TextView investmentStyleValue;

  /**
   * line1 and line2 come from view_line_1 and view_line_2 and are held only as plain Views.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Called only from bind, with arguments matched by position. Most parameters are TextView, so
   * two swapped arguments still compile and silently wire a field to the wrong view. When adding a
   * view, update this list, the assignments and the call in bind together.
   */
  private ViewProfileTradeInfoBinding(@NonNull ProfileTradeInfoView rootView,
      @NonNull SilentCheckBox assetScaleCheckBox, @NonNull AppCompatTextView accountName,
      @NonNull ConstraintLayout assetScaleLayout, @NonNull LinearLayout switchAccountLayout,
      @NonNull SilentCheckBox earningsRateCheckBox, @NonNull ConstraintLayout earningsRateLayout,
      @NonNull SilentCheckBox investmentStyleCheckBox,
      @NonNull ConstraintLayout investmentStyleLayout, @NonNull ImageView investmentStyleTip,
      @NonNull ImageView investmentStyleView, @NonNull TextView earningsRateTip,
      @NonNull NoDropSeekBar assetScaleBar, @NonNull NoDropSeekBar earningsRateBar,
      @NonNull TextView assetScaleDesc, @NonNull TextView assetScaleTitle,
      @NonNull TextView earningsRate, @NonNull TextView earningsRateDesc,
      @NonNull TextView earningsRateTitle, @NonNull TextView investmentScaleName,
      @NonNull TextView investmentStyleBlend, @NonNull TextView tradeTitle,
      @NonNull TextView investmentStyleDesc, @NonNull TextView investmentStyleGrow,
      @NonNull TextView investmentStyleLarge, @NonNull TextView investmentStyleMiddle,
      @NonNull TextView investmentStyleName, @NonNull TextView investmentStyleSmall,
      @NonNull TextView investmentStyleTitle, @NonNull TextView investmentStyleValue,
      @NonNull View line1, @NonNull View line2) {
    this.rootView = rootView;
    this.assetScaleCheckBox = assetScaleCheckBox;
    this.accountName = accountName;
    this.assetScaleLayout = assetScaleLayout;
    this.switchAccountLayout = switchAccountLayout;
    this.earningsRateCheckBox = earningsRateCheckBox;
    this.earningsRateLayout = earningsRateLayout;
    this.investmentStyleCheckBox = investmentStyleCheckBox;
    this.investmentStyleLayout = investmentStyleLayout;
    this.investmentStyleTip = investmentStyleTip;
    this.investmentStyleView = investmentStyleView;
    this.earningsRateTip = earningsRateTip;
    this.assetScaleBar = assetScaleBar;
    this.earningsRateBar = earningsRateBar;
    this.assetScaleDesc = assetScaleDesc;
    this.assetScaleTitle = assetScaleTitle;
    this.earningsRate = earningsRate;
    this.earningsRateDesc = earningsRateDesc;
    this.earningsRateTitle = earningsRateTitle;
    this.investmentScaleName = investmentScaleName;
    this.investmentStyleBlend = investmentStyleBlend;
    this.tradeTitle = tradeTitle;
    this.investmentStyleDesc = investmentStyleDesc;
    this.investmentStyleGrow = investmentStyleGrow;
    this.investmentStyleLarge = investmentStyleLarge;
    this.investmentStyleMiddle = investmentStyleMiddle;
    this.investmentStyleName = investmentStyleName;
    this.investmentStyleSmall = investmentStyleSmall;
    this.investmentStyleTitle = investmentStyleTitle;
    this.investmentStyleValue = investmentStyleValue;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public ProfileTradeInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileTradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileTradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed without attaching so root keeps the parent's layout params while
    // remaining the ProfileTradeInfoView that bind casts. Attaching here would return the parent.
    // With attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_profile_trade_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileTradeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical id order, not field order, and break leaves id on the first
    // missing view. For example, if both tv_account_name and view_line_2 are absent, the twelfth
    // lookup breaks first and only tv_account_name is reported.
    missingId: {
      id = R.id.cb_user_asset_scale;
      // findChildViewById searches rootView's children and their descendants but never rootView
      // itself, and returns the first match. An id reused inside the layout therefore binds
      // whichever copy is found first.
      SilentCheckBox assetScaleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (assetScaleCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_user_earnings_rate;
      SilentCheckBox earningsRateCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (earningsRateCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_user_investment_style;
      SilentCheckBox investmentStyleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (investmentStyleCheckBox == null) {
        break missingId;
      }

      id = R.id.cl_user_asset_scale;
      ConstraintLayout assetScaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetScaleLayout == null) {
        break missingId;
      }

      id = R.id.cl_user_earnings_rate;
      ConstraintLayout earningsRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (earningsRateLayout == null) {
        break missingId;
      }

      id = R.id.cl_user_investment_style;
      ConstraintLayout investmentStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (investmentStyleLayout == null) {
        break missingId;
      }

      id = R.id.iv_user_investment_style_tip;
      ImageView investmentStyleTip = ViewBindings.findChildViewById(rootView, id);
      if (investmentStyleTip == null) {
        break missingId;
      }

      id = R.id.iv_user_investment_style_view;
      ImageView investmentStyleView = ViewBindings.findChildViewById(rootView, id);
      if (investmentStyleView == null) {
        break missingId;
      }

      id = R.id.ll_switch_account;
      LinearLayout switchAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchAccountLayout == null) {
        break missingId;
      }

      id = R.id.pb_user_asset_scale;
      // The generic lookup casts to the variable's type. A view under this id that is not a
      // NoDropSeekBar throws ClassCastException here instead of taking the missing-view path.
      NoDropSeekBar assetScaleBar = ViewBindings.findChildViewById(rootView, id);
      if (assetScaleBar == null) {
        break missingId;
      }

      id = R.id.pb_user_earnings_rate;
      NoDropSeekBar earningsRateBar = ViewBindings.findChildViewById(rootView, id);
      if (earningsRateBar == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      AppCompatTextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.tv_earnings_rate_tip;
      TextView earningsRateTip = ViewBindings.findChildViewById(rootView, id);
      if (earningsRateTip == null) {
        break missingId;
      }

      id = R.id.tv_user_asset_scale_desc;
      TextView assetScaleDesc = ViewBindings.findChildViewById(rootView, id);
      if (assetScaleDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_asset_scale_title;
      TextView assetScaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetScaleTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_earnings_rate;
      TextView earningsRate = ViewBindings.findChildViewById(rootView, id);
      if (earningsRate == null) {
        break missingId;
      }

      id = R.id.tv_user_earnings_rate_desc;
      TextView earningsRateDesc = ViewBindings.findChildViewById(rootView, id);
      if (earningsRateDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_earnings_rate_title;
      TextView earningsRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (earningsRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_investment_scale_name;
      TextView investmentScaleName = ViewBindings.findChildViewById(rootView, id);
      if (investmentScaleName == null) {
        break missingId;
      }

      id = R.id.tv_user_investment_style_blend;
      TextView investmentStyleBlend = ViewBindings.findChildViewById(rootView, id);
      if (investmentStyleBlend == null) {
        break missingId;
      }

      id = R.id.tv_user_investment_style_desc;
      TextView investmentStyleDesc = ViewBindings.findChildViewById(rootView, id);
      if (investmentStyleDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_investment_style_grow;
      TextView investmentStyleGrow = ViewBindings.findChildViewById(rootView, id);
      if (investmentStyleGrow == null) {
        break missingId;
      }

      id = R.id.tv_user_investment_style_large;
      TextView investmentStyleLarge = ViewBindings.findChildViewById(rootView, id);
      if (investmentStyleLarge == null) {
        break missingId;
      }

      id = R.id.tv_user_investment_style_middle;
      TextView investmentStyleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (investmentStyleMiddle == null) {
        break missingId;
      }

      id = R.id.tv_user_investment_style_name;
      TextView investmentStyleName = ViewBindings.findChildViewById(rootView, id);
      if (investmentStyleName == null) {
        break missingId;
      }

      id = R.id.tv_user_investment_style_small;
      TextView investmentStyleSmall = ViewBindings.findChildViewById(rootView, id);
      if (investmentStyleSmall == null) {
        break missingId;
      }

      id = R.id.tv_user_investment_style_title;
      TextView investmentStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (investmentStyleTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_investment_style_value;
      TextView investmentStyleValue = ViewBindings.findChildViewById(rootView, id);
      if (investmentStyleValue == null) {
        break missingId;
      }

      id = R.id.tv_user_trade_title;
      TextView tradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeTitle == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, which differs from the
      // lookup order above. For example, accountName is looked up twelfth but passed second.
      return new ViewProfileTradeInfoBinding((ProfileTradeInfoView) rootView, assetScaleCheckBox,
          accountName, assetScaleLayout, switchAccountLayout, earningsRateCheckBox,
          earningsRateLayout, investmentStyleCheckBox, investmentStyleLayout, investmentStyleTip,
          investmentStyleView, earningsRateTip, assetScaleBar, earningsRateBar, assetScaleDesc,
          assetScaleTitle, earningsRate, earningsRateDesc, earningsRateTitle, investmentScaleName,
          investmentStyleBlend, tradeTitle, investmentStyleDesc, investmentStyleGrow,
          investmentStyleLarge, investmentStyleMiddle, investmentStyleName, investmentStyleSmall,
          investmentStyleTitle, investmentStyleValue, line1, line2);
    }
    // Reached only through a break. id holds the missing view's id, and getResourceName expands it
    // to the full name, such as <package>:id/view_line_2, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
