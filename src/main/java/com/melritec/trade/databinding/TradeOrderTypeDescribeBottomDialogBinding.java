/*
 * Binds the trade_order_type_describe_bottom_dialog layout, whose root is a CardConstraintLayout,
 * to five public view fields. inflate builds the view tree and hands its root to bind. bind looks
 * each child up by id in a fixed order and stops at the first one that is absent, reporting that
 * id's resource name in a NullPointerException. A binding exists only once all five views are
 * found, so callers can use every field without null checks.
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
import androidx.viewpager.widget.ViewPager;

import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.trade.R;

import global.melritec.libpierui.card.CardConstraintLayout;

public final class TradeOrderTypeDescribeBottomDialogBinding implements ViewBinding {
  @NonNull
  private final CardConstraintLayout rootView;

  /**
   * Field names and ids differ in this class: capsuleMenuView is bound to R.id.cmv_notice_check
   * and groupLayout to R.id.fl_group. Renaming on one side only breaks the lookup.
   */
  @NonNull
  public final CapsuleMenuView capsuleMenuView;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager viewPager;

  private TradeOrderTypeDescribeBottomDialogBinding(@NonNull CardConstraintLayout rootView,
      @NonNull CapsuleMenuView capsuleMenuView, @NonNull LinearLayout groupLayout,
      @NonNull ImageView cancelIcon, @NonNull TextView titleView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.capsuleMenuView = capsuleMenuView;
    this.groupLayout = groupLayout;
    this.cancelIcon = cancelIcon;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeOrderTypeDescribeBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeOrderTypeDescribeBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the dialog's own root, not parent, so bind receives the
    // CardConstraintLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.trade_order_type_describe_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeOrderTypeDescribeBottomDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The lookups run in field order, so if both cmv_notice_check and iv_cancel are absent, only
    // cmv_notice_check is reported.
    missingId: {
      CapsuleMenuView capsuleMenuView = ViewBindings.findChildViewById(rootView, R.id.cmv_notice_check);
      if (capsuleMenuView == null) {
        id = R.id.cmv_notice_check;
        break missingId;
      }

      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, R.id.fl_group);
      if (groupLayout == null) {
        id = R.id.fl_group;
        break missingId;
      }

      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, R.id.iv_cancel);
      if (cancelIcon == null) {
        id = R.id.iv_cancel;
        break missingId;
      }

      // R.id.tv_title is also looked up by other bindings in this package. Each search is scoped
      // to its own rootView, so this one finds only this dialog's title.
      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (titleView == null) {
        id = R.id.tv_title;
        break missingId;
      }

      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }

      // The cast requires the layout root to be a CardConstraintLayout. Any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new TradeOrderTypeDescribeBottomDialogBinding((CardConstraintLayout) rootView,
          capsuleMenuView, groupLayout, cancelIcon, titleView, viewPager);
    }
    // getResourceName turns the int id into its package:type/entry form. For a missing cancel
    // icon, the message therefore ends in id/iv_cancel rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
