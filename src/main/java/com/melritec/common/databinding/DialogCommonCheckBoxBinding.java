/*
 * Gives typed access to the views of the dialog_common_check_box layout without data binding. bind
 * looks up each required child by id and builds the instance, and the inflate overloads inflate
 * the layout and hand its root to bind. The root view doubles as contentLayout, so it must be a
 * ConstraintLayout. A missing child makes bind throw rather than return a partly filled binding.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;

public final class DialogCommonCheckBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RoundButton rbDialogConfirm;

  @NonNull
  public final EpoxyRecyclerView rvEpoxy;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogCommonCheckBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivDialogClose,
      @NonNull RoundButton rbDialogConfirm, @NonNull EpoxyRecyclerView rvEpoxy,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivDialogClose = ivDialogClose;
    this.rbDialogConfirm = rbDialogConfirm;
    this.rvEpoxy = rvEpoxy;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned View is the layout's root and not parent;
    // attaching by hand afterwards keeps that. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_common_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonCheckBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on the first null the break leaves id naming
    // the missing view, and later ids are never checked.
    missingId: {
      // This cast throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.rb_dialog_confirm;
      RoundButton rbDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rbDialogConfirm == null) {
        break missingId;
      }

      id = R.id.rv_epoxy;
      EpoxyRecyclerView rvEpoxy = ViewBindings.findChildViewById(rootView, id);
      if (rvEpoxy == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogCommonCheckBoxBinding((ConstraintLayout) rootView, contentLayout,
          ivDialogClose, rbDialogConfirm, rvEpoxy, tvDialogTitle);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
