/*
 * Binds the activity_ma_setting layout to final fields: a LinearLayout root holding a title bar, a
 * card container, seven ItemIndicatorSetting rows ma0 to ma6 and a title text. inflate creates the
 * tree and hands it to bind. bind searches ten IDs in order and either builds the binding or
 * throws an exception naming the first ID it could not find. The root is not searched for, only
 * cast, and getRoot returns it.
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

public final class ActivityMaSettingBinding implements ViewBinding {
  /**
   * The inflated top-level view; it is stored by cast in bind, not found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final ItemIndicatorSetting ma0;

  @NonNull
  public final ItemIndicatorSetting ma1;

  @NonNull
  public final ItemIndicatorSetting ma2;

  @NonNull
  public final ItemIndicatorSetting ma3;

  @NonNull
  public final ItemIndicatorSetting ma4;

  @NonNull
  public final ItemIndicatorSetting ma5;

  @NonNull
  public final ItemIndicatorSetting ma6;

  @NonNull
  public final TextView tvKlineSetTitle;

  /**
   * Private; the only caller is bind, and only after it has confirmed that all ten child views
   * exist.
   */
  private ActivityMaSettingBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar customTitleBar,
      @NonNull LinearLayout llCard, @NonNull ItemIndicatorSetting ma0, @NonNull ItemIndicatorSetting ma1,
      @NonNull ItemIndicatorSetting ma2, @NonNull ItemIndicatorSetting ma3,
      @NonNull ItemIndicatorSetting ma4, @NonNull ItemIndicatorSetting ma5,
      @NonNull ItemIndicatorSetting ma6, @NonNull TextView tvKlineSetTitle) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.llCard = llCard;
    this.ma0 = ma0;
    this.ma1 = ma1;
    this.ma2 = ma2;
    this.ma3 = ma3;
    this.ma4 = ma4;
    this.ma5 = ma5;
    this.ma6 = ma6;
    this.tvKlineSetTitle = tvKlineSetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, the view is added
    // to parent in the next step, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_ma_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // break missingId leaves this block with id holding the lookup that failed, so the code after
    // the block can name that view.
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

      // The seven rows share one type and are fetched in order from ma_0 to ma_6. A layout lacking
      // ma_3 fails at that lookup, after ma_0 to ma_2 were found, and ma_4 onward are never
      // searched.
      id = R.id.ma_0;
      ItemIndicatorSetting ma0 = ViewBindings.findChildViewById(rootView, id);
      if (ma0 == null) {
        break missingId;
      }

      id = R.id.ma_1;
      ItemIndicatorSetting ma1 = ViewBindings.findChildViewById(rootView, id);
      if (ma1 == null) {
        break missingId;
      }

      id = R.id.ma_2;
      ItemIndicatorSetting ma2 = ViewBindings.findChildViewById(rootView, id);
      if (ma2 == null) {
        break missingId;
      }

      id = R.id.ma_3;
      ItemIndicatorSetting ma3 = ViewBindings.findChildViewById(rootView, id);
      if (ma3 == null) {
        break missingId;
      }

      id = R.id.ma_4;
      ItemIndicatorSetting ma4 = ViewBindings.findChildViewById(rootView, id);
      if (ma4 == null) {
        break missingId;
      }

      id = R.id.ma_5;
      ItemIndicatorSetting ma5 = ViewBindings.findChildViewById(rootView, id);
      if (ma5 == null) {
        break missingId;
      }

      id = R.id.ma_6;
      ItemIndicatorSetting ma6 = ViewBindings.findChildViewById(rootView, id);
      if (ma6 == null) {
        break missingId;
      }

      id = R.id.tv_kline_set_title;
      TextView tvKlineSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKlineSetTitle == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is cast rather than looked
      // up; a root that is not a LinearLayout throws ClassCastException here.
      return new ActivityMaSettingBinding((LinearLayout) rootView, customTitleBar, llCard, ma0, ma1,
          ma2, ma3, ma4, ma5, ma6, tvKlineSetTitle);
    }
    // getResourceName converts the numeric ID into its resource name for the message; for example,
    // a missing ma_6 is reported by name after the nine earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
