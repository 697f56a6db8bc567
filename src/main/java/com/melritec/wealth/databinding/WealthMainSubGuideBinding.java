/*
 * Holds typed references to a guide panel whose root is a LinearLayout containing an arrow image,
 * a RoundButton, and title and content text. inflate creates the layout detached, adds it to a
 * parent only when asked, and then binds the new root. bind finds four ids among the root's
 * descendants and casts the root to LinearLayout, so both steps must succeed to get a binding.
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

public final class WealthMainSubGuideBinding implements ViewBinding {
  /**
   * The layout's own top view, typed as LinearLayout because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.iv_arrow.
   */
  @NonNull
  public final SkinCompatImageView arrowIcon;

  /**
   * Bound from R.id.rb_view_more.
   */
  @NonNull
  public final RoundButton viewMoreButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind; arrowIcon, viewMoreButton, content and title arrive in lookup order.
   */
  private WealthMainSubGuideBinding(@NonNull LinearLayout rootView,
      @NonNull SkinCompatImageView arrowIcon, @NonNull RoundButton viewMoreButton,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.viewMoreButton = viewMoreButton;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static WealthMainSubGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthMainSubGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from parent; the
    // attachment itself is left to the step below.
    View root = inflater.inflate(R.layout.wealth_main_sub_guide, parent, false);
    // A true attachToParent needs a non-null parent. addView runs before bind, so if a lookup then
    // fails, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthMainSubGuideBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Lookups stop at the first null, and id keeps that lookup's value for the error message.
    missingId: {
      id = R.id.iv_arrow;
      SkinCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.rb_view_more;
      RoundButton viewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here,
      // even after all four lookups have passed.
      return new WealthMainSubGuideBinding((LinearLayout) rootView, arrowIcon, viewMoreButton,
          content, title);
    }
    // Names the missing view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
