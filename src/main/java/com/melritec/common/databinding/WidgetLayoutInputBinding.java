/*
 * Binds the input widget layout, whose root is a LinearLayout. bind looks up thirteen child views
 * by id: the EditText, its text and image decorations, the inner ConstraintLayout and two
 * Barriers. It stores them as final fields, so a binding always holds every view or is never
 * built. inflate creates the tree unattached and adds it to the parent only on request, then hands
 * it to bind.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

public final class WidgetLayoutInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView inputSuffix;

  /**
   * Typed as a TextView despite its prefix, so the layout must declare this id on a TextView
   * subclass, or the lookup returns a mismatched type.
   */
  @NonNull
  public final TextView ivAll;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ConstraintLayout rootInput;

  @NonNull
  public final TextView shadowInput;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvTip;

  /**
   * Barriers are ConstraintLayout helpers for positioning and draw nothing; they are bound like
   * the other views and must exist in the layout as well.
   */
  @NonNull
  public final Barrier viewLeft;

  @NonNull
  public final Barrier viewRight;

  private WidgetLayoutInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView inputSuffix, @NonNull TextView ivAll, @NonNull ImageView ivClear,
      @NonNull ImageView ivEye, @NonNull ImageView ivLeft,
      @NonNull ConstraintLayout rootInput, @NonNull TextView shadowInput,
      @NonNull TextView tvError, @NonNull TextView tvLeft, @NonNull TextView tvTip,
      @NonNull Barrier viewLeft, @NonNull Barrier viewRight) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.inputSuffix = inputSuffix;
    this.ivAll = ivAll;
    this.ivClear = ivClear;
    this.ivEye = ivEye;
    this.ivLeft = ivLeft;
    this.rootInput = rootInput;
    this.shadowInput = shadowInput;
    this.tvError = tvError;
    this.tvLeft = tvLeft;
    this.tvTip = tvTip;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // casts to LinearLayout. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_layout_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutInputBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The lookups run in the field order, and each failure jumps out of the block at once. Only
    // the first missing id is reported: if both iv_clear and tv_tip were absent, the message names
    // iv_clear.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.input_suffix;
      TextView inputSuffix = ViewBindings.findChildViewById(rootView, id);
      if (inputSuffix == null) {
        break missingId;
      }

      id = R.id.iv_all;
      TextView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.root_input;
      ConstraintLayout rootInput = ViewBindings.findChildViewById(rootView, id);
      if (rootInput == null) {
        break missingId;
      }

      id = R.id.shadow_input;
      TextView shadowInput = ViewBindings.findChildViewById(rootView, id);
      if (shadowInput == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_left;
      Barrier viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      Barrier viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root must itself be a LinearLayout
      // for the cast to hold.
      return new WidgetLayoutInputBinding((LinearLayout) rootView, etInput, inputSuffix, ivAll,
          ivClear, ivEye, ivLeft, rootInput, shadowInput, tvError, tvLeft, tvTip, viewLeft,
          viewRight);
    }
    // getResourceName turns the integer id kept by the last lookup into its package:type/name
    // form, so the exception text shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
