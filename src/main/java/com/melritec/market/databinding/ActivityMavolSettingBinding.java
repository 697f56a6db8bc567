/*
 * Binds the activity_mavol_setting layout to final fields: a LinearLayout root with a title bar, a
 * card container, three ItemIndicatorSetting rows mavol0 to mavol2, and a title text. inflate
 * builds the tree and delegates to bind, which checks six IDs in a fixed order. bind returns a
 * binding only if every ID is found, and otherwise throws an exception naming the first ID that is
 * absent.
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

public final class ActivityMavolSettingBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; bind stores it by cast, not by lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final ItemIndicatorSetting mavol0;

  @NonNull
  public final ItemIndicatorSetting mavol1;

  @NonNull
  public final ItemIndicatorSetting mavol2;

  @NonNull
  public final TextView tvKlineSetTitle;

  /**
   * Private; the only caller is bind, after all six views have been checked as non-null.
   */
  private ActivityMavolSettingBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar customTitleBar,
      @NonNull LinearLayout llCard, @NonNull ItemIndicatorSetting mavol0, @NonNull ItemIndicatorSetting mavol1,
      @NonNull ItemIndicatorSetting mavol2, @NonNull TextView tvKlineSetTitle) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.llCard = llCard;
    this.mavol0 = mavol0;
    this.mavol1 = mavol1;
    this.mavol2 = mavol2;
    this.tvKlineSetTitle = tvKlineSetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMavolSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller gets a detached root and must attach it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMavolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; if attachToParent is true, the following step adds the
    // view to parent, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_mavol_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMavolSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id holding that
    // lookup's ID.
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

      // The three rows are looked up in order from mavol_0 to mavol_2; for example, if mavol_1 is
      // absent, the error names mavol_1, and mavol_2 and tv_kline_set_title are never searched.
      id = R.id.mavol_0;
      ItemIndicatorSetting mavol0 = ViewBindings.findChildViewById(rootView, id);
      if (mavol0 == null) {
        break missingId;
      }

      id = R.id.mavol_1;
      ItemIndicatorSetting mavol1 = ViewBindings.findChildViewById(rootView, id);
      if (mavol1 == null) {
        break missingId;
      }

      id = R.id.mavol_2;
      ItemIndicatorSetting mavol2 = ViewBindings.findChildViewById(rootView, id);
      if (mavol2 == null) {
        break missingId;
      }

      id = R.id.tv_kline_set_title;
      TextView tvKlineSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKlineSetTitle == null) {
        break missingId;
      }

      // Because findChildViewById searches only beneath the root, the root is cast here; a root of
      // another type throws ClassCastException.
      return new ActivityMavolSettingBinding((LinearLayout) rootView, customTitleBar, llCard,
          mavol0, mavol1, mavol2, tvKlineSetTitle);
    }
    // Resolves the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
