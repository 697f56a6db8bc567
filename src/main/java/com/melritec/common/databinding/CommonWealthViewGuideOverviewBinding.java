/*
 * Holds typed references to the views of the wealth guide overview layout, so callers reach the
 * image, title, sub text, indicator, the two round buttons and the next text without repeated
 * lookups. inflate builds the view tree from the layout resource and hands it to bind. bind finds
 * each child by id in a fixed order and builds an instance only when every one is present. The
 * root must be a LinearLayout, since bind casts it to that type, and the references are final once
 * set.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;

/**
 * A view Binding object class for the layout file common_wealth_view_guide_overview.xml.
 * Provides direct references to all the views within that layout.
 */
public final class CommonWealthViewGuideOverviewBinding implements ViewBinding {
  /**
   * The inflated or bound top view, reachable only through getRoot, which narrows the return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final RoundButton leftButton;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final RoundButton rightButton;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView titleText;

  private CommonWealthViewGuideOverviewBinding(@NonNull LinearLayout root,
      @NonNull ImageView image, @NonNull ConstraintLayout topLayout,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView indicator,
      @NonNull RoundButton leftButton, @NonNull TextView nextText, @NonNull RoundButton rightButton,
      @NonNull TextView subText, @NonNull TextView titleText) {
    this.root = root;
    this.image = image;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.indicator = indicator;
    this.leftButton = leftButton;
    this.nextText = nextText;
    this.rightButton = rightButton;
    this.subText = subText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonWealthViewGuideOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWealthViewGuideOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the addView
    // below does the attaching; passing attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.common_wealth_view_guide_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWealthViewGuideOverviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the constructor, and id still holds the id
    // that failed; e.g. if tv_indicator is absent, the first three lookups succeed, id is left at
    // R.id.tv_indicator and the exception names that resource.
    missingId: {
      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_left;
      RoundButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      RoundButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CommonWealthViewGuideOverviewBinding((LinearLayout) rootView, image, topLayout,
          bottomLayout, indicator, leftButton, nextText, rightButton, subText, titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
