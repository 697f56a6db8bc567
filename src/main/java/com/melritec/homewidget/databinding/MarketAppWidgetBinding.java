/*
 * Gives typed access to the views of the market_app_widget layout, whose root is a LinearLayout.
 * inflate builds the layout detached, adds it to a parent only on request, and hands the root to
 * bind. bind checks fourteen required children in a fixed order; the first one it cannot find
 * stops the lookups and ends in an exception that names it. On success the root object is stored
 * twice, as getRoot() and as the public rootCopy field.
 */
package com.melritec.homewidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.homewidget.R;

public final class MarketAppWidgetBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as rootCopy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivRateType;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout lineAfterBefore;

  /**
   * Same object as rootView, cast from the root during bind.
   */
  @NonNull
  public final LinearLayout rootCopy;

  @NonNull
  public final TextView tvAfterBeforeAmount;

  @NonNull
  public final TextView tvAfterBeforeDes;

  @NonNull
  public final TextView tvAfterBeforeRate;

  @NonNull
  public final TextView tvMarketTitle;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockDetailRate;

  @NonNull
  public final TextView tvStockMoney;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockUpDetail;

  @NonNull
  public final TextView tvTradeStatus;

  /**
   * Private, so bind is the only way to build an instance, and only after each lookup has
   * succeeded. Every field is final and never reassigned.
   */
  private MarketAppWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView ivRateType, @NonNull ImageView ivSetting,
      @NonNull LinearLayout lineAfterBefore, @NonNull LinearLayout rootCopy,
      @NonNull TextView tvAfterBeforeAmount, @NonNull TextView tvAfterBeforeDes,
      @NonNull TextView tvAfterBeforeRate, @NonNull TextView tvMarketTitle,
      @NonNull TextView tvStockCode, @NonNull TextView tvStockDetailRate,
      @NonNull TextView tvStockMoney, @NonNull TextView tvStockName,
      @NonNull TextView tvStockUpDetail, @NonNull TextView tvTradeStatus) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.ivRateType = ivRateType;
    this.ivSetting = ivSetting;
    this.lineAfterBefore = lineAfterBefore;
    this.rootCopy = rootCopy;
    this.tvAfterBeforeAmount = tvAfterBeforeAmount;
    this.tvAfterBeforeDes = tvAfterBeforeDes;
    this.tvAfterBeforeRate = tvAfterBeforeRate;
    this.tvMarketTitle = tvMarketTitle;
    this.tvStockCode = tvStockCode;
    this.tvStockDetailRate = tvStockDetailRate;
    this.tvStockMoney = tvStockMoney;
    this.tvStockName = tvStockName;
    this.tvStockUpDetail = tvStockUpDetail;
    this.tvTradeStatus = tvTradeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching with true would make the inflater return the parent,
    // not the layout root that bind expects.
    View root = inflater.inflate(R.layout.market_app_widget, parent, false);
    // A null parent with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketAppWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each failed lookup breaks out with id set to that lookup's id. For example, if imgLogo and
    // iv_rate_type are found but iv_setting is not, id ends as R.id.iv_setting and no later view
    // is checked.
    missingId: {
      id = R.id.imgLogo;
      // findChildViewById searches below rootView and returns null when the id is absent.
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_rate_type;
      ImageView ivRateType = ViewBindings.findChildViewById(rootView, id);
      if (ivRateType == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.lineAfterBefore;
      LinearLayout lineAfterBefore = ViewBindings.findChildViewById(rootView, id);
      if (lineAfterBefore == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout. Because it runs after the
      // lineAfterBefore check, any of the first four missing ids is reported before a wrong root
      // type.
      LinearLayout rootCopy = (LinearLayout) rootView;

      id = R.id.tv_after_before_amount;
      TextView tvAfterBeforeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterBeforeAmount == null) {
        break missingId;
      }

      id = R.id.tv_after_before_des;
      TextView tvAfterBeforeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterBeforeDes == null) {
        break missingId;
      }

      id = R.id.tv_after_before_rate;
      TextView tvAfterBeforeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterBeforeRate == null) {
        break missingId;
      }

      id = R.id.tv_market_title;
      TextView tvMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketTitle == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_detail_rate;
      TextView tvStockDetailRate = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDetailRate == null) {
        break missingId;
      }

      id = R.id.tv_stock_money;
      TextView tvStockMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvStockMoney == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_stock_up_detail;
      TextView tvStockUpDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStockUpDetail == null) {
        break missingId;
      }

      id = R.id.tv_trade_status;
      TextView tvTradeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeStatus == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and rootCopy end up as the
      // same object.
      return new MarketAppWidgetBinding((LinearLayout) rootView, imgLogo, ivRateType, ivSetting,
          lineAfterBefore, rootCopy, tvAfterBeforeAmount, tvAfterBeforeDes, tvAfterBeforeRate,
          tvMarketTitle, tvStockCode, tvStockDetailRate, tvStockMoney, tvStockName, tvStockUpDetail,
          tvTradeStatus);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, so a returned binding never holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
