/*
 * Binds a settings item layout made of a FrameLayout root, an icon ImageView and a text TextView.
 * bind finds the icon first and the text second, and throws with the name of whichever id is
 * missing first. Both inflate overloads end in bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

/**
 * Binding for the stock setting item layout.
 */
public final class MarketStockSettingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by R.id.iv_normal_icon, which differs from the field name.
   */
  @NonNull
  public final ImageView normalIcon;

  /**
   * Looked up by R.id.tv_normal_text.
   */
  @NonNull
  public final TextView normalText;

  private MarketStockSettingItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView normalIcon, @NonNull TextView normalText) {
    this.rootView = rootView;
    this.normalIcon = normalIcon;
    this.normalText = normalText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketStockSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketStockSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the view is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.market_stock_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketStockSettingItemBinding bind(@NonNull View rootView) {
    // missingId: the id currently being looked up, reported if that view is missing
    int missingId = R.id.iv_normal_icon;
    ImageView normalIcon = ViewBindings.findChildViewById(rootView, missingId);
    if (normalIcon != null) {
      missingId = R.id.tv_normal_text;
      TextView normalText = ViewBindings.findChildViewById(rootView, missingId);
      if (normalText != null) {
        // Reached only when both children exist; the root must also be a FrameLayout for the cast
        // to hold.
        return new MarketStockSettingItemBinding((FrameLayout) rootView, normalIcon, normalText);
      }
    }
    // If the icon is absent, the text lookup never runs and the message names iv_normal_icon.
    String missingIdName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
