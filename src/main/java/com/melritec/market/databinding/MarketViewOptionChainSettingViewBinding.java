/*
 * Holds references to the eleven views of the option-chain settings panel in
 * market_view_option_chain_setting_view: a close image, a height-limited list, eight text views
 * and a divider. Either inflate overload creates a new ConstraintLayout root and passes it to
 * bind. bind resolves the views in field order and constructs the binding only once all of them
 * are found. If any lookup fails, nothing is built and the exception names the first missing ID.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.recyclerview.MaxHeightRecyclerView;
import com.melritec.market.R;

import skin.support.widget.SkinCompatImageView;

public final class MarketViewOptionChainSettingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkinCompatImageView ivClose;

  /**
   * Typed as MaxHeightRecyclerView, so the view with ID rv_field_list must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView rvFieldList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFieldOrder;

  @NonNull
  public final TextView tvLayoutTitle;

  @NonNull
  public final TextView tvManualSort;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwoLayout;

  /**
   * Typed as plain View, so any widget class with the view_divider ID satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  private MarketViewOptionChainSettingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkinCompatImageView ivClose, @NonNull MaxHeightRecyclerView rvFieldList,
      @NonNull TextView tvConfirm, @NonNull TextView tvFieldOrder, @NonNull TextView tvLayoutTitle,
      @NonNull TextView tvManualSort, @NonNull TextView tvReset, @NonNull TextView tvTLayout,
      @NonNull TextView tvTitle, @NonNull TextView tvTwoLayout, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvFieldList = rvFieldList;
    this.tvConfirm = tvConfirm;
    this.tvFieldOrder = tvFieldOrder;
    this.tvLayoutTitle = tvLayoutTitle;
    this.tvManualSort = tvManualSort;
    this.tvReset = tvReset;
    this.tvTLayout = tvTLayout;
    this.tvTitle = tvTitle;
    this.tvTwoLayout = tvTwoLayout;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewOptionChainSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent; the caller must add it and supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewOptionChainSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ConstraintLayout root that bind casts; attaching is
    // done through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.market_view_option_chain_setting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewOptionChainSettingViewBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so that a failed lookup, after breaking out of the labelled
    // block, can be reported by name; with eleven lookups in sequence only the first missing one
    // is reported, so if both tv_reset and tv_title are absent, the message names tv_reset.
    int id;
    missingId: {
      id = R.id.iv_close;
      SkinCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_field_list;
      MaxHeightRecyclerView rvFieldList = ViewBindings.findChildViewById(rootView, id);
      if (rvFieldList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_field_order;
      TextView tvFieldOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldOrder == null) {
        break missingId;
      }

      id = R.id.tv_layout_title;
      TextView tvLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_manual_sort;
      TextView tvManualSort = ViewBindings.findChildViewById(rootView, id);
      if (tvManualSort == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_t_layout;
      TextView tvTLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two_layout;
      TextView tvTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoLayout == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast then requires the bound root to be
      // a ConstraintLayout.
      return new MarketViewOptionChainSettingViewBinding((ConstraintLayout) rootView, ivClose,
          rvFieldList, tvConfirm, tvFieldOrder, tvLayoutTitle, tvManualSort, tvReset, tvTLayout,
          tvTitle, tvTwoLayout, viewDivider);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
