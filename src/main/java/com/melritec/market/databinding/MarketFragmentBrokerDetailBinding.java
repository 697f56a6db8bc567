/*
 * Binds the broker detail layout to typed fields: a nested header binding, a date label, a head
 * view, a unit label and a RecyclerView for the rows. Inflate creates the views and hands the root
 * to bind, which checks each required child in a fixed order and fails with the name of the first
 * missing id. The header area is wrapped in its own binding class, so its children are reached
 * through headerBinding rather than directly from this class.
 */
package com.melritec.market.databinding;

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

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.view.CommonStockHeadView;

public final class MarketFragmentBrokerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentBrokerDetailHeaderBinding headerBinding;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CommonStockHeadView headView;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final RecyclerView dataList;

  private MarketFragmentBrokerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentBrokerDetailHeaderBinding headerBinding, @NonNull TextView dateText,
      @NonNull CommonStockHeadView headView, @NonNull TextView unitText,
      @NonNull RecyclerView dataList) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.dateText = dateText;
    this.headView = headView;
    this.unitText = unitText;
    this.dataList = dataList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketFragmentBrokerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentBrokerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that bind receives the new root rather than the
    // parent; the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.market_fragment_broker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFragmentBrokerDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error
    int id;
    // Lookups run in a fixed order and id always holds the one being checked, so a failure reports
    // the first absent view, e.g. a missing date label when the top view exists.
    missingId: {
      id = R.id.broker_detail_top_view;
      View broker_detail_top_view = ViewBindings.findChildViewById(rootView, id);
      if (broker_detail_top_view == null) {
        break missingId;
      }
      // The top view is wrapped only once it is found. Any exception thrown inside the header
      // binding's own bind propagates unchanged instead of going through the missing-id message
      // below.
      FragmentBrokerDetailHeaderBinding headerBinding = FragmentBrokerDetailHeaderBinding.bind(broker_detail_top_view);

      id = R.id.id_detail_date_tv;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.id_detail_head;
      CommonStockHeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.id_detail_unit_tv;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MarketFragmentBrokerDetailBinding((LinearLayout) rootView, headerBinding, dateText,
          headView, unitText, dataList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
