/*
 * Holds the views of the market_supply_hide_bottom_view layout: a LinearLayout root, two
 * RoundButtons and two TextViews. The inflate overloads inflate without attaching, optionally add
 * the root to the parent, and pass it to bind. bind checks four ids in order and throws a
 * NullPointerException naming the first one missing.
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

import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public final class MarketSupplyHideBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RoundButton btLeft;

  private MarketSupplyHideBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btRight, @NonNull TextView tvContent, @NonNull TextView tvDesc,
      @NonNull RoundButton btLeft) {
    this.rootView = rootView;
    this.btRight = btRight;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.btLeft = btLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSupplyHideBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSupplyHideBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.market_supply_hide_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSupplyHideBottomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_right;
      RoundButton btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The btLeft field is found under the id tv_left. A view with that id that is not a
      // RoundButton throws ClassCastException when assigned.
      id = R.id.tv_left;
      RoundButton btLeft = ViewBindings.findChildViewById(rootView, id);
      if (btLeft == null) {
        break missingId;
      }

      // Built only after all four lookups succeed, and the root cast requires a LinearLayout.
      return new MarketSupplyHideBottomViewBinding((LinearLayout) rootView, btRight, tvContent,
          tvDesc, btLeft);
    }
    // Reached only through a break, with id holding the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
