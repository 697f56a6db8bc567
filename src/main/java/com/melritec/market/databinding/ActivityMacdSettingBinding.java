/*
 * Binds the activity_macd_setting layout to final fields: a LinearLayout root with a title bar, a
 * card container, three ItemIndicatorSetting rows for the long, moving and short periods, and a
 * title text. Both inflate overloads end in bind. bind checks six IDs in a fixed order and either
 * constructs the binding or throws an exception naming the first ID it could not find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.setting.ItemIndicatorSetting;

public final class ActivityMacdSettingBinding implements ViewBinding {
  /**
   * The inflated root; bind casts the root view to fill this field rather than looking it up by
   * ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final ItemIndicatorSetting macdLongPeriod;

  @NonNull
  public final ItemIndicatorSetting macdMovingPeriod;

  @NonNull
  public final ItemIndicatorSetting macdShortPeriod;

  @NonNull
  public final TextView tvKlineSetTitle;

  /**
   * Private; bind calls it only after all six lookups have returned non-null.
   */
  private ActivityMacdSettingBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar customTitleBar,
      @NonNull LinearLayout llCard, @NonNull ItemIndicatorSetting macdLongPeriod,
      @NonNull ItemIndicatorSetting macdMovingPeriod,
      @NonNull ItemIndicatorSetting macdShortPeriod, @NonNull TextView tvKlineSetTitle) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.llCard = llCard;
    this.macdLongPeriod = macdLongPeriod;
    this.macdMovingPeriod = macdMovingPeriod;
    this.macdShortPeriod = macdShortPeriod;
    this.tvKlineSetTitle = tvKlineSetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMacdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent; the root it returns is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMacdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses parent for layout params; attaching, when
    // requested, happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_macd_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMacdSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id still set to the failing ID, skipping
    // every later lookup and the constructor.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      // The period rows are fetched in the order long, moving, short, not in the order of the
      // constructor's field list, so a layout lacking both macd_moving_period and
      // macd_short_period is reported as missing macd_moving_period.
      id = R.id.macd_long_period;
      ItemIndicatorSetting macdLongPeriod = ViewBindings.findChildViewById(rootView, id);
      if (macdLongPeriod == null) {
        break missingId;
      }

      id = R.id.macd_moving_period;
      ItemIndicatorSetting macdMovingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (macdMovingPeriod == null) {
        break missingId;
      }

      id = R.id.macd_short_period;
      ItemIndicatorSetting macdShortPeriod = ViewBindings.findChildViewById(rootView, id);
      if (macdShortPeriod == null) {
        break missingId;
      }

      id = R.id.tv_kline_set_title;
      TextView tvKlineSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKlineSetTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only beneath
      // it; a root that is not a LinearLayout throws ClassCastException here.
      return new ActivityMacdSettingBinding((LinearLayout) rootView, customTitleBar, llCard,
          macdLongPeriod, macdMovingPeriod, macdShortPeriod, tvKlineSetTitle);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
