/*
 * Holds typed references to the views of market_activity_us_etf_stocks_new under a LinearLayout
 * root: the title bar, network warning view and recycler list also bound for the stocks layout,
 * plus a RoundButton. inflate builds the tree, optionally adds it to the parent, and passes the
 * new root to bind. bind checks the four ids in order and either constructs the binding or throws
 * naming the first absent id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.NetworkWarningView;
import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public final class MarketActivityUsEtfStocksNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final NetworkWarningView networkWarningView;

  @NonNull
  public final RecyclerView rankListView;

  /**
   * Found under rb_total_result; like every field it is non-null once bind returns.
   */
  @NonNull
  public final RoundButton totalResultButton;

  private MarketActivityUsEtfStocksNewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull NetworkWarningView networkWarningView,
      @NonNull RecyclerView rankListView, @NonNull RoundButton totalResultButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.networkWarningView = networkWarningView;
    this.rankListView = rankListView;
    this.totalResultButton = totalResultButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketActivityUsEtfStocksNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketActivityUsEtfStocksNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the manual addView below keeps bind pointed at the
    // new root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.market_activity_us_etf_stocks_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketActivityUsEtfStocksNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Checks run in field order, so when several views are missing the message names the earliest;
    // with only rb_total_result missing, id holds that id at the break.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.market_ll_net_warning;
      NetworkWarningView networkWarningView = ViewBindings.findChildViewById(rootView, id);
      if (networkWarningView == null) {
        break missingId;
      }

      id = R.id.market_rv_rank_list;
      RecyclerView rankListView = ViewBindings.findChildViewById(rootView, id);
      if (rankListView == null) {
        break missingId;
      }

      id = R.id.rb_total_result;
      RoundButton totalResultButton = ViewBindings.findChildViewById(rootView, id);
      if (totalResultButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed.
      return new MarketActivityUsEtfStocksNewBinding((LinearLayout) rootView, titleBar,
          networkWarningView, rankListView, totalResultButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
