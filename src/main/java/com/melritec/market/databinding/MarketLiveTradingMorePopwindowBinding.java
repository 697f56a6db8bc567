/*
 * Gives typed access to the more-options popup, a LinearLayout root with comment, setting and
 * share rows plus a checkbox and an icon. inflate creates the popup detached, adds it to parent
 * only when asked, and passes the inflated root to bind. bind resolves five required children by
 * id in order and, on the first miss, throws with that id's resource name instead of returning a
 * partial holder.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.market.R;

public final class MarketLiveTradingMorePopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SilentCheckBox commentCheckBox;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final RelativeLayout shareLayout;

  private MarketLiveTradingMorePopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull SilentCheckBox commentCheckBox, @NonNull ImageView settingIcon,
      @NonNull RelativeLayout commentLayout, @NonNull RelativeLayout settingLayout,
      @NonNull RelativeLayout shareLayout) {
    this.rootView = rootView;
    this.commentCheckBox = commentCheckBox;
    this.settingIcon = settingIcon;
    this.commentLayout = commentLayout;
    this.settingLayout = settingLayout;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLiveTradingMorePopwindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLiveTradingMorePopwindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the LinearLayout that bind requires.
    View root = inflater.inflate(R.layout.market_live_trading_more_popwindow, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLiveTradingMorePopwindowBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checkbox is resolved first, so its id is the one reported if it is absent along with
      // later views.
      id = R.id.checkbox_comment;
      SilentCheckBox commentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (commentCheckBox == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast assumes the bound view is a
      // LinearLayout.
      return new MarketLiveTradingMorePopwindowBinding((LinearLayout) rootView, commentCheckBox,
          settingIcon, commentLayout, settingLayout, shareLayout);
    }
    // id here is the id of the lookup that triggered the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
