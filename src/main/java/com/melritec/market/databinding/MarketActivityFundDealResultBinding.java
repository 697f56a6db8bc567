/*
 * Wraps the fund deal result screen's layout in a view binding that holds twelve required views.
 * These are the title bar, the operation row and item group, the status icon and text, a loading
 * bar, a scroll view, a cutoff tip, two round buttons and two fund-specific views. inflate creates
 * the layout unattached, optionally adds it to the parent, and calls bind. bind finds each view by
 * id in a fixed order and, on the first one not found, throws NullPointerException naming that id.
 * The fields are final and set once by the private constructor, so each binding instance stays
 * tied to one inflated tree.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.fund.FundDealResultKeyValueView;
import com.melritec.market.mvp.ui.widget.fund.FundScheduleView;

import global.longbridge.libpierui.button.RoundButton;

public final class MarketActivityFundDealResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final LinearLayout flOperation;

  @NonNull
  public final LinearLayout groupItems;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCutoffTip;

  /**
   * tvOperation and tvRight are RoundButton instances. The typed lookups in bind throw
   * ClassCastException if the layout declares a different class under those ids.
   */
  @NonNull
  public final RoundButton tvOperation;

  @NonNull
  public final RoundButton tvRight;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final FundScheduleView viewFundSchedule;

  @NonNull
  public final FundDealResultKeyValueView viewName;

  private MarketActivityFundDealResultBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull LinearLayout flOperation,
      @NonNull LinearLayout groupItems, @NonNull ImageView ivStatus,
      @NonNull ProgressBar pbLoading, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCutoffTip, @NonNull RoundButton tvOperation,
      @NonNull RoundButton tvRight, @NonNull TextView tvStatus,
      @NonNull FundScheduleView viewFundSchedule,
      @NonNull FundDealResultKeyValueView viewName) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.flOperation = flOperation;
    this.groupItems = groupItems;
    this.ivStatus = ivStatus;
    this.pbLoading = pbLoading;
    this.scrollView = scrollView;
    this.tvCutoffTip = tvCutoffTip;
    this.tvOperation = tvOperation;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
    this.viewFundSchedule = viewFundSchedule;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketActivityFundDealResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketActivityFundDealResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. Attaching is done by the addView call below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.market_activity_fund_deal_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketActivityFundDealResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching. A break skips the remaining lookups and leaves id
    // on the view that was not found. For example, a layout without pb_loading stops after
    // iv_status and reports pb_loading.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.fl_operation;
      LinearLayout flOperation = ViewBindings.findChildViewById(rootView, id);
      if (flOperation == null) {
        break missingId;
      }

      id = R.id.group_items;
      LinearLayout groupItems = ViewBindings.findChildViewById(rootView, id);
      if (groupItems == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cutoff_tip;
      TextView tvCutoffTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCutoffTip == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      RoundButton tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_right;
      RoundButton tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_fund_schedule;
      FundScheduleView viewFundSchedule = ViewBindings.findChildViewById(rootView, id);
      if (viewFundSchedule == null) {
        break missingId;
      }

      // view_name is the last required id, and the binding is constructed only after it resolves.
      id = R.id.view_name;
      FundDealResultKeyValueView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, which matches getRoot's return type.
      return new MarketActivityFundDealResultBinding((LinearLayout) rootView, titleBar, flOperation,
          groupItems, ivStatus, pbLoading, scrollView, tvCutoffTip, tvOperation, tvRight, tvStatus,
          viewFundSchedule, viewName);
    }
    // Resources.getResourceName turns the stored int id into its package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
