/*
 * Binds the account_activity_rise_fall_setting layout, holding its LinearLayout root and two
 * list-item rows found by the item_green_rise and item_red_rise ids. inflate builds the tree and
 * passes the root to bind, which checks the two ids in that order and throws a
 * NullPointerException naming the first one absent. Only when both exist does the private
 * constructor store them.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountActivityRiseFallSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonListItemView itemGreenRise;

  @NonNull
  public final CommonListItemView itemRedRise;

  private AccountActivityRiseFallSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonListItemView itemGreenRise, @NonNull CommonListItemView itemRedRise) {
    this.rootView = rootView;
    this.itemGreenRise = itemGreenRise;
    this.itemRedRise = itemRedRise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityRiseFallSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityRiseFallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout params; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.account_activity_rise_fall_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityRiseFallSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.item_green_rise;
      CommonListItemView itemGreenRise = ViewBindings.findChildViewById(rootView, id);
      if (itemGreenRise == null) {
        break missingId;
      }

      // Reached only when item_green_rise was found; if both are absent, the message names
      // item_green_rise.
      id = R.id.item_red_rise;
      CommonListItemView itemRedRise = ViewBindings.findChildViewById(rootView, id);
      if (itemRedRise == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // pass.
      return new AccountActivityRiseFallSettingBinding((LinearLayout) rootView, itemGreenRise,
          itemRedRise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
