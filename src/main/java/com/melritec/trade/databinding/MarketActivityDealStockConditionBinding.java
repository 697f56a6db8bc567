/*
 * Holds typed references to the LinearLayout root of market_activity_deal_stock_condition and the
 * title-bar and pager views inside it. inflate builds the tree and passes its root to bind. bind
 * looks each child up by id in a fixed order and builds the object only when all of them are
 * found. The first id not found aborts with a NullPointerException that names that resource.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melritec.mdtrade.widget.normal.DealConditionTitleSwitchView;
import com.melritec.trade.R;

public final class MarketActivityDealStockConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final DealConditionTitleSwitchView titleSwitchView;

  @NonNull
  public final ViewPager vpContent;

  private MarketActivityDealStockConditionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivRefresh, @NonNull RelativeLayout rlTitleBar,
      @NonNull DealConditionTitleSwitchView titleSwitchView, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.rlTitleBar = rlTitleBar;
    this.titleSwitchView = titleSwitchView;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketActivityDealStockConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketActivityDealStockConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root, so bind receives that
    // root rather than the parent. Attaching to the parent is done by hand below.
    View root = inflater.inflate(R.layout.market_activity_deal_stock_condition, parent, false);
    // parent is dereferenced here, so a call with attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does not inflate anything. rootView must already be the root of this layout.
   */
  @NonNull
  public static MarketActivityDealStockConditionBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the
    // shared error path below with id still holding the lookup that failed.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the root's descendants for the id.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.title_switch_view;
      DealConditionTitleSwitchView titleSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (titleSwitchView == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new MarketActivityDealStockConditionBinding((LinearLayout) rootView, ivBack, ivRefresh,
          rlTitleBar, titleSwitchView, vpContent);
    }
    // getResourceName turns the numeric id into a full resource name. For example, a missing back
    // icon gives a name ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
