/*
 * Binds the market_view_option_chain_setting_bottom_sheet_dialog layout, a FrameLayout root
 * holding one OptionChainSettingView. inflate creates the root and optionally adds it to a parent,
 * then bind locates the setting view by ID and throws naming that ID if it is absent.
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

public final class MarketViewOptionChainSettingBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OptionChainSettingView settingView;

  private MarketViewOptionChainSettingBottomSheetDialogBinding(@NonNull FrameLayout rootView,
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
  public static MarketViewOptionChainSettingBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewOptionChainSettingBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching makes inflate return the FrameLayout root that
    // bind casts, while layout params still come from parent when one is given.
    View root = inflater.inflate(R.layout.market_view_option_chain_setting_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewOptionChainSettingBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The setting view must sit below rootView; findChildViewById skips rootView itself, so a
      // root carrying this ID would not match.
      id = R.id.view_option_chain_setting;
      OptionChainSettingView settingView = ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; otherwise ClassCastException is thrown.
      return new MarketViewOptionChainSettingBottomSheetDialogBinding((FrameLayout) rootView, settingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
