/*
 * Provides typed references into the app rate dialog layout: a skin compat constraint layout
 * holding a title, content text, two round buttons, a divider line, a rate row, and a beta space
 * and view. inflate creates the tree from the layout resource and hands it to bind. bind resolves
 * each child by id in turn and stops at the first absent one, throwing with its resource name. The
 * root is exposed both through getRoot and the public rootLayout field, which bind sets to the
 * same object.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;

import skin.support.constraint.SkinCompatConstraintLayout;
import skin.support.widget.SkinCompatView;

/**
 * A view Binding object class for the layout file dialog_app_rate.xml.
 * Provides direct references to all the views within that layout.
 */
public final class DialogAppRateBinding implements ViewBinding {
  @NonNull
  private final SkinCompatConstraintLayout root;

  @NonNull
  public final SkinCompatView line;

  /**
   * The same object as root, taken from the bound view itself rather than looked up by id.
   */
  @NonNull
  public final SkinCompatConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final RoundButton leftButton;

  @NonNull
  public final RoundButton rightButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Space betaSpace;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View betaView;

  private DialogAppRateBinding(@NonNull SkinCompatConstraintLayout root,
      @NonNull SkinCompatView line, @NonNull SkinCompatConstraintLayout rootLayout,
      @NonNull LinearLayout rateLayout, @NonNull RoundButton leftButton,
      @NonNull RoundButton rightButton, @NonNull TextView contentText, @NonNull TextView titleText,
      @NonNull Space betaSpace, @NonNull View betaView) {
    this.root = root;
    this.line = line;
    this.rootLayout = rootLayout;
    this.rateLayout = rateLayout;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.contentText = contentText;
    this.titleText = titleText;
    this.betaSpace = betaSpace;
    this.betaView = betaView;
  }

  @Override
  @NonNull
  public SkinCompatConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogAppRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params; when
    // attachToParent is true the addView below attaches the view, and the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_app_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppRateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.common_rb_line;
      SkinCompatView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; the cast throws ClassCastException if
      // the layout's root is another type, before any later lookup runs.
      SkinCompatConstraintLayout rootLayout = (SkinCompatConstraintLayout) rootView;

      id = R.id.ll_rate;
      LinearLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.rate_rb_left;
      RoundButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rate_rb_right;
      RoundButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.rate_tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.rate_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.s_apk_beta;
      Space betaSpace = ViewBindings.findChildViewById(rootView, id);
      if (betaSpace == null) {
        break missingId;
      }

      // E.g. if only v_apk_beta is missing, the seven earlier lookups succeed, id is left at
      // R.id.v_apk_beta, the break skips the constructor and the message names v_apk_beta.
      id = R.id.v_apk_beta;
      View betaView = ViewBindings.findChildViewById(rootView, id);
      if (betaView == null) {
        break missingId;
      }

      return new DialogAppRateBinding((SkinCompatConstraintLayout) rootView, line, rootLayout,
          rateLayout, leftButton, rightButton, contentText, titleText, betaSpace, betaView);
    }
    // getResourceName turns the failed numeric id into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
