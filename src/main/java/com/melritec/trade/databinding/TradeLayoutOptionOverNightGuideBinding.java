/*
 * Binds the trade_layout_option_over_night_guide layout, whose LinearLayout root holds one
 * RoundButton under rb_view_more. inflate creates the root, attaches it to a parent only on
 * request, and binds that root. bind throws a NullPointerException with the resource name when the
 * button is missing.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

public final class TradeLayoutOptionOverNightGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton rbViewMore;

  private TradeLayoutOptionOverNightGuideBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton rbViewMore) {
    this.rootView = rootView;
    this.rbViewMore = rbViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeLayoutOptionOverNightGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeLayoutOptionOverNightGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so root is the new LinearLayout. Passing true for
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.trade_layout_option_over_night_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeLayoutOptionOverNightGuideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rb_view_more;
      RoundButton rbViewMore = ViewBindings.findChildViewById(rootView, id);
      if (rbViewMore == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout, which holds for roots produced by
      // inflate above.
      return new TradeLayoutOptionOverNightGuideBinding((LinearLayout) rootView, rbViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
