/*
 * Holds typed references to the views of the record-detail fee layout so that callers reach them
 * without doing their own lookups. Both inflate overloads build
 * R.layout.wealth_activity_record_detail_fee and hand its root to bind. bind looks up each of the
 * nine child views by id and throws a NullPointerException naming the first id it cannot find.
 * Each reference is fixed once in the private constructor, and getRoot returns the LinearLayout
 * root.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.GeneralRecordDetailView;

public final class WealthActivityRecordDetailFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonListItemView itemTotalFee;

  @NonNull
  public final View lineLbCharging;

  @NonNull
  public final View lineThirdCharging;

  @NonNull
  public final GeneralRecordDetailView recordDetailView;

  @NonNull
  public final RecyclerView rvLbCharging;

  @NonNull
  public final RecyclerView rvThirdPartyCharging;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvLbChargingTitle;

  @NonNull
  public final TextView tvThirdChargingTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these fields is
   * ever null.
   */
  private WealthActivityRecordDetailFeeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonListItemView itemTotalFee, @NonNull View lineLbCharging,
      @NonNull View lineThirdCharging, @NonNull GeneralRecordDetailView recordDetailView,
      @NonNull RecyclerView rvLbCharging, @NonNull RecyclerView rvThirdPartyCharging,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvLbChargingTitle,
      @NonNull TextView tvThirdChargingTitle) {
    this.rootView = rootView;
    this.itemTotalFee = itemTotalFee;
    this.lineLbCharging = lineLbCharging;
    this.lineThirdCharging = lineThirdCharging;
    this.recordDetailView = recordDetailView;
    this.rvLbCharging = rvLbCharging;
    this.rvThirdPartyCharging = rvThirdPartyCharging;
    this.titleBar = titleBar;
    this.tvLbChargingTitle = tvLbChargingTitle;
    this.tvThirdChargingTitle = tvThirdChargingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityRecordDetailFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityRecordDetailFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. The result is therefore the layout's own root rather than
    // the parent, which is what bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.wealth_activity_record_detail_fee, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityRecordDetailFeeBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when the block is left early it still holds the id
    // that was not found.
    int id;
    // Any break leaves this labeled block and falls through to the exception below; only the path
    // where every lookup succeeds returns from inside it.
    missingId: {
      id = R.id.item_total_fee;
      // findChildViewById searches the root's descendants, not the root itself. Lookups run in
      // this fixed order, so if item_total_fee and titleBar are both absent, only item_total_fee
      // is reported.
      CommonListItemView itemTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalFee == null) {
        break missingId;
      }

      id = R.id.line_lb_charging;
      View lineLbCharging = ViewBindings.findChildViewById(rootView, id);
      if (lineLbCharging == null) {
        break missingId;
      }

      id = R.id.line_third_charging;
      View lineThirdCharging = ViewBindings.findChildViewById(rootView, id);
      if (lineThirdCharging == null) {
        break missingId;
      }

      id = R.id.record_detail_view;
      GeneralRecordDetailView recordDetailView = ViewBindings.findChildViewById(rootView, id);
      if (recordDetailView == null) {
        break missingId;
      }

      id = R.id.rv_lb_charging;
      RecyclerView rvLbCharging = ViewBindings.findChildViewById(rootView, id);
      if (rvLbCharging == null) {
        break missingId;
      }

      id = R.id.rv_third_party_charging;
      RecyclerView rvThirdPartyCharging = ViewBindings.findChildViewById(rootView, id);
      if (rvThirdPartyCharging == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_lb_charging_title;
      TextView tvLbChargingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLbChargingTitle == null) {
        break missingId;
      }

      id = R.id.tv_third_charging_title;
      TextView tvThirdChargingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdChargingTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WealthActivityRecordDetailFeeBinding((LinearLayout) rootView, itemTotalFee,
          lineLbCharging, lineThirdCharging, recordDetailView, rvLbCharging, rvThirdPartyCharging,
          titleBar, tvLbChargingTitle, tvThirdChargingTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // tv_third_charging_title is reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
