/*
 * Binds the wealth_activity_all_ut_profit_record layout to typed view references. inflate builds
 * the view tree and passes its root to bind. bind looks up each required child by id and either
 * returns a fully filled instance or throws. The constructor is private, so callers get an
 * instance only through inflate or bind, and every field is non-null once an object exists. The
 * root must be a LinearLayout. The view with id rl_ut_profit_header is wrapped in its own
 * WealthViewUtProfitHeaderBinding instead of being kept as a plain View.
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

public final class WealthActivityAllUtProfitRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RefreshTimeTitle refreshTitle;

  /**
   * Holds the binding for the included header, so callers reach the header's children through this
   * object rather than through a raw View.
   */
  @NonNull
  public final WealthViewUtProfitHeaderBinding rlUtProfitHeader;

  @NonNull
  public final RelativeLayout rlUtProfitListHeader;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private WealthActivityAllUtProfitRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RefreshTimeTitle refreshTitle, @NonNull WealthViewUtProfitHeaderBinding rlUtProfitHeader,
      @NonNull RelativeLayout rlUtProfitListHeader, @NonNull TextView tvCurrency,
      @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.refreshTitle = refreshTitle;
    this.rlUtProfitHeader = rlUtProfitHeader;
    this.rlUtProfitListHeader = rlUtProfitListHeader;
    this.tvCurrency = tvCurrency;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityAllUtProfitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree is created detached, and nothing is attached afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityAllUtProfitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params, and the attach is done
    // by hand below. parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.wealth_activity_all_ut_profit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityAllUtProfitRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.recyclerview;
      // findChildViewById searches beneath rootView. Its result is cast to the declared type, so a
      // view of another class at this id fails with a ClassCastException rather than taking the
      // missing-view path.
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
      View rlUtProfitHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlUtProfitHeader == null) {
        break missingId;
      }
      // Runs only after the header view is known to exist, and turns it into a nested binding that
      // the constructor stores.
      WealthViewUtProfitHeaderBinding binding_rlUtProfitHeader = WealthViewUtProfitHeaderBinding.bind(rlUtProfitHeader);

      id = R.id.rl_ut_profit_list_header;
      RelativeLayout rlUtProfitListHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlUtProfitListHeader == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. If tv_currency and tv_name
      // were both absent, the error would name only tv_currency.
      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout. Any other root class throws a
      // ClassCastException here, after all lookups have succeeded.
      return new WealthActivityAllUtProfitRecordBinding((LinearLayout) rootView, recyclerview,
          refreshLayout, refreshTitle, binding_rlUtProfitHeader, rlUtProfitListHeader, tvCurrency,
          tvDate, tvName);
    }
    // Reached only through a break, so id still holds the lookup that just failed. getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
