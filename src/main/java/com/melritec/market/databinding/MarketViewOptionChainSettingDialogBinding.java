/*
 * Binds the market_view_option_chain_setting_dialog layout, pairing its FrameLayout root with the
 * one OptionChainSettingView inside it; it has the same shape as the bottom-sheet binding but
 * reads a different layout resource. Both inflate overloads build a new root and pass it to bind,
 * which needs view_option_chain_setting somewhere below that root.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.option.OptionChainSettingView;

public final class MarketViewOptionChainSettingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OptionChainSettingView settingView;

  private MarketViewOptionChainSettingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull OptionChainSettingView settingView) {
    this.rootView = rootView;
    this.settingView = settingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewOptionChainSettingDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewOptionChainSettingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_view_option_chain_setting_dialog, parent, false);
    // Attaching here rather than in inflate keeps root as the FrameLayout to bind; parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewOptionChainSettingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_option_chain_setting;
      OptionChainSettingView settingView = ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      return new MarketViewOptionChainSettingDialogBinding((FrameLayout) rootView, settingView);
    }
    // Reached only when the lookup breaks out; the message carries the resource name of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
