/*
 * Binds the wealth_guide_option_extend layout, a LinearLayout root holding an arrow image, a
 * RoundButton, and title and content text views. Inflation passes the root to bind, which looks up
 * the four children in turn and stores them through the private constructor. If a child is absent,
 * bind throws a NullPointerException naming the first id that is missing.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

import skin.support.widget.SkinCompatImageView;

public final class WealthGuideOptionExtendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinCompatImageView ivArrow;

  @NonNull
  public final RoundButton rbViewMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private WealthGuideOptionExtendBinding(@NonNull LinearLayout rootView,
      @NonNull SkinCompatImageView ivArrow, @NonNull RoundButton rbViewMore,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rbViewMore = rbViewMore;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthGuideOptionExtendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthGuideOptionExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent when one is given; attaching is left to the explicit
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.wealth_guide_option_extend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthGuideOptionExtendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // id is set before each lookup, so the failure message reports the view that was actually
      // missing; the order iv_arrow, rb_view_more, tv_content, tv_title decides which one is named
      // when several are absent.
      id = R.id.iv_arrow;
      SkinCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rb_view_more;
      RoundButton rbViewMore = ViewBindings.findChildViewById(rootView, id);
      if (rbViewMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four children are found, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new WealthGuideOptionExtendBinding((LinearLayout) rootView, ivArrow, rbViewMore,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
