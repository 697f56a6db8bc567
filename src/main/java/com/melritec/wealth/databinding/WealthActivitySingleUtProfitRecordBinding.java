/*
 * Binds the single profit-record layout under a LinearLayout root. The layout has a
 * SmartRefreshLayout, a RefreshTimeTitle, a RecyclerView, a list header with amount and date
 * labels, and a nested header exposed as its own WealthViewUtProfitHeaderBinding. inflate builds
 * R.layout.wealth_activity_single_ut_profit_record and passes the root to bind, which resolves
 * each view by id in a fixed order. For the nested header, bind finds that header's root view and
 * hands it to the nested binding's bind. A missing id ends in a NullPointerException naming it.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.RefreshTimeTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WealthActivitySingleUtProfitRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RefreshTimeTitle refreshTitle;

  /**
   * Holds a binding object rather than a view; the header's child views are reached through that
   * binding's fields.
   */
  @NonNull
  public final WealthViewUtProfitHeaderBinding rlUtProfitHeader;

  @NonNull
  public final RelativeLayout rlUtProfitListHeader;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  private WealthActivitySingleUtProfitRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RefreshTimeTitle refreshTitle, @NonNull WealthViewUtProfitHeaderBinding rlUtProfitHeader,
      @NonNull RelativeLayout rlUtProfitListHeader, @NonNull TextView tvAmount,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.refreshTitle = refreshTitle;
    this.rlUtProfitHeader = rlUtProfitHeader;
    this.rlUtProfitListHeader = rlUtProfitListHeader;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivitySingleUtProfitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivitySingleUtProfitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so the result is the layout root. Explicit attaching
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.wealth_activity_single_ut_profit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivitySingleUtProfitRecordBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error message: the first missing id in this sequence is the one
    // reported, and nothing after it is looked up.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshTitle;
      RefreshTimeTitle refreshTitle = ViewBindings.findChildViewById(rootView, id);
      if (refreshTitle == null) {
        break missingId;
      }

      id = R.id.rl_ut_profit_header;
      // Looked up as a plain View because it is only handed to the nested binding, which supplies
      // the typed access.
      View rlUtProfitHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlUtProfitHeader == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view. Any
      // exception thrown inside that bind propagates directly and never reaches the message below.
      WealthViewUtProfitHeaderBinding binding_rlUtProfitHeader = WealthViewUtProfitHeaderBinding.bind(rlUtProfitHeader);

      id = R.id.rl_ut_profit_list_header;
      RelativeLayout rlUtProfitListHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlUtProfitListHeader == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, and the nested binding, not the raw header view, is
      // what gets stored.
      return new WealthActivitySingleUtProfitRecordBinding((LinearLayout) rootView, recyclerview,
          refreshLayout, refreshTitle, binding_rlUtProfitHeader, rlUtProfitListHeader, tvAmount,
          tvDate);
    }
    // For example, if only tv_date is absent, every earlier lookup has succeeded and the message
    // names tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
