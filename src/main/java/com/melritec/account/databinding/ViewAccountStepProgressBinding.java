/*
 * Holds the seven views of the view_account_step_progress layout: a divider, an icon, the
 * progressConstraintLayout container, progressNow, progressTotal, and the tvStart and tvEnd texts.
 * inflate adds the layout to a required parent and binds against that parent, so parent is the
 * root the binding reports. bind resolves ids in field order and throws on the first one missing,
 * reporting its resource name.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

public final class ViewAccountStepProgressBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts any root, including the caller's parent passed in by
   * inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout progressConstraintLayout;

  @NonNull
  public final View progressNow;

  @NonNull
  public final View progressTotal;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  private ViewAccountStepProgressBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull ImageView icon, @NonNull ConstraintLayout progressConstraintLayout,
      @NonNull View progressNow, @NonNull View progressTotal, @NonNull TextView tvEnd,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.progressConstraintLayout = progressConstraintLayout;
    this.progressNow = progressNow;
    this.progressTotal = progressTotal;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountStepProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent immediately.
    inflater.inflate(R.layout.view_account_step_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAccountStepProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The id progress_constraintlayout maps to the field progressConstraintLayout; a view of
      // another class under this id would throw ClassCastException on this assignment.
      id = R.id.progress_constraintlayout;
      ConstraintLayout progressConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressConstraintLayout == null) {
        break missingId;
      }

      id = R.id.progress_now;
      View progressNow = ViewBindings.findChildViewById(rootView, id);
      if (progressNow == null) {
        break missingId;
      }

      id = R.id.progress_total;
      View progressTotal = ViewBindings.findChildViewById(rootView, id);
      if (progressTotal == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so every field is non-null.
      return new ViewAccountStepProgressBinding(rootView, divider, icon, progressConstraintLayout,
          progressNow, progressTotal, tvEnd, tvStart);
    }
    // E.g. with divider and icon found but progress_constraintlayout absent, id still holds that
    // id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
