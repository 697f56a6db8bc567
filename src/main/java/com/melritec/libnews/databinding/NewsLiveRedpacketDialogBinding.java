/*
 * Gives typed access to the views of the news_live_redpacket_dialog layout, whose root must be a
 * ConstraintLayout. inflate creates the layout and feeds the root to bind. bind finds five
 * children: two FrameLayouts, an inner ConstraintLayout, a close image and a background view. The
 * first absent child aborts with a NullPointerException naming it. Otherwise the children and the
 * root are kept in final fields that are non-null for the binding's whole life.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

public final class NewsLiveRedpacketDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Although its id is fl_outer_container, this view must be a ConstraintLayout. bind casts the
   * lookup result to that type on assignment.
   */
  @NonNull
  public final ConstraintLayout flOuterContainer;

  @NonNull
  public final FrameLayout flTipView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View viewBg;

  private NewsLiveRedpacketDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ConstraintLayout flOuterContainer,
      @NonNull FrameLayout flTipView, @NonNull ImageView ivClose, @NonNull View viewBg) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flOuterContainer = flOuterContainer;
    this.flTipView = flTipView;
    this.ivClose = ivClose;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveRedpacketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static NewsLiveRedpacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent-derived layout params
    // while leaving the decision to add it to the attachToParent flag.
    View root = inflater.inflate(R.layout.news_live_redpacket_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveRedpacketDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is set before each lookup, so breaking out leaves it on the view that failed. For
    // example, with iv_close missing, id is R.id.iv_close and view_bg is never searched.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_outer_container;
      ConstraintLayout flOuterContainer = ViewBindings.findChildViewById(rootView, id);
      if (flOuterContainer == null) {
        break missingId;
      }

      id = R.id.fl_tip_view;
      FrameLayout flTipView = ViewBindings.findChildViewById(rootView, id);
      if (flTipView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Otherwise this cast throws ClassCastException
      // even though every child was found.
      return new NewsLiveRedpacketDialogBinding((ConstraintLayout) rootView, flContainer,
          flOuterContainer, flTipView, ivClose, viewBg);
    }
    // Only reached by a break. The resource name of the failed id makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
