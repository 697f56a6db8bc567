/*
 * Binds the trade_layout_common_guide layout, whose root is a LinearLayout, to typed fields for
 * two image views, a RoundButton and two text views. The inflate overloads feed the inflated root
 * to bind. bind looks up all five ids and then builds the instance, or it throws naming the first
 * id it could not find.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

public final class TradeLayoutCommonGuideBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, so getRoot returns that type and bind requires the root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuideBottom;

  @NonNull
  public final ImageView ivGuideTop;

  /**
   * Typed as RoundButton from the imported UI library; the view under rb_view_more must be that
   * class or a subclass, or bind fails its cast.
   */
  @NonNull
  public final RoundButton rbViewMore;

  @NonNull
  public final TextView tvGuideDescription;

  @NonNull
  public final TextView tvGuideTitle;

  private TradeLayoutCommonGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGuideBottom, @NonNull ImageView ivGuideTop,
      @NonNull RoundButton rbViewMore, @NonNull TextView tvGuideDescription,
      @NonNull TextView tvGuideTitle) {
    this.rootView = rootView;
    this.ivGuideBottom = ivGuideBottom;
    this.ivGuideTop = ivGuideTop;
    this.rbViewMore = rbViewMore;
    this.tvGuideDescription = tvGuideDescription;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeLayoutCommonGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeLayoutCommonGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root is added below when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.trade_layout_common_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeLayoutCommonGuideBinding bind(@NonNull View rootView) {
    int id;
    // Checks run top to bottom. If iv_guide_top is absent, iv_guide_bottom resolves, the second
    // lookup returns null, and the exception names iv_guide_top before the later three ids are
    // looked up.
    missingId: {
      id = R.id.iv_guide_bottom;
      ImageView ivGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideBottom == null) {
        break missingId;
      }

      id = R.id.iv_guide_top;
      ImageView ivGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTop == null) {
        break missingId;
      }

      id = R.id.rb_view_more;
      RoundButton rbViewMore = ViewBindings.findChildViewById(rootView, id);
      if (rbViewMore == null) {
        break missingId;
      }

      id = R.id.tv_guide_description;
      TextView tvGuideDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDescription == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even though all five
      // lookups passed.
      return new TradeLayoutCommonGuideBinding((LinearLayout) rootView, ivGuideBottom, ivGuideTop,
          rbViewMore, tvGuideDescription, tvGuideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
