/*
 * Binds the views of the activity_live_trading layout, whose root is a DrawerLayout, to typed
 * final fields so callers can reach them without doing their own lookups. Either inflate overload
 * creates the view tree and passes it to bind, and a caller can also pass an already inflated root
 * to bind directly. bind looks up thirteen child IDs in a fixed order and stops at the first one
 * that is absent, throwing an exception that names that ID. Only when all thirteen are found does
 * it call the private constructor, so every field is set once and refers to a view in the tree
 * that getRoot returns.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.guideview.CommonGuidePopView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.liveTrading.LiveTradingBottomSelectView;
import com.melritec.market.mvp.ui.widget.liveTrading.LiveTradingChatAreaView;
import com.melritec.market.mvp.ui.widget.liveTrading.LiveTradingInfoView;
import com.melritec.market.mvp.ui.widget.liveTrading.LiveTradingKlineView;
import com.melritec.market.mvp.ui.widget.liveTrading.LiveTradingLiveFloorView;
import com.melritec.market.mvp.ui.widget.liveTrading.LiveTradingTransactionView;
import com.melritec.market.mvp.ui.widget.liveTrading.LiveTradingUsBeforeAfterBar;

public final class ActivityLiveTradingBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final View floatingLayer;

  @NonNull
  public final LiveTradingLiveFloorView floorView;

  @NonNull
  public final Group groupSingleShare;

  @NonNull
  public final CommonGuidePopView guideSharePop;

  @NonNull
  public final LiveTradingInfoView infoView;

  @NonNull
  public final ImageView ivSingleShare;

  @NonNull
  public final LiveTradingKlineView ltKlineView;

  @NonNull
  public final LiveTradingTransactionView ltTransaction;

  /**
   * This field is not looked up by ID: bind fills it by casting the root, so it always refers to
   * the same DrawerLayout as rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LiveTradingUsBeforeAfterBar usBeforeAfterBar;

  @NonNull
  public final View viewBgSingleShare;

  @NonNull
  public final LiveTradingBottomSelectView viewBottomSelect;

  @NonNull
  public final LiveTradingChatAreaView viewChatArea;

  /**
   * Private, so instances come only from bind, which passes views only after checking that each
   * one is non-null.
   */
  private ActivityLiveTradingBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout clView,
      @NonNull View floatingLayer, @NonNull LiveTradingLiveFloorView floorView,
      @NonNull Group groupSingleShare, @NonNull CommonGuidePopView guideSharePop,
      @NonNull LiveTradingInfoView infoView, @NonNull ImageView ivSingleShare,
      @NonNull LiveTradingKlineView ltKlineView, @NonNull LiveTradingTransactionView ltTransaction,
      @NonNull DrawerLayout drawerLayout, @NonNull LiveTradingUsBeforeAfterBar usBeforeAfterBar,
      @NonNull View viewBgSingleShare, @NonNull LiveTradingBottomSelectView viewBottomSelect,
      @NonNull LiveTradingChatAreaView viewChatArea) {
    this.rootView = rootView;
    this.clView = clView;
    this.floatingLayer = floatingLayer;
    this.floorView = floorView;
    this.groupSingleShare = groupSingleShare;
    this.guideSharePop = guideSharePop;
    this.infoView = infoView;
    this.ivSingleShare = ivSingleShare;
    this.ltKlineView = ltKlineView;
    this.ltTransaction = ltTransaction;
    this.drawerLayout = drawerLayout;
    this.usBeforeAfterBar = usBeforeAfterBar;
    this.viewBgSingleShare = viewBgSingleShare;
    this.viewBottomSelect = viewBottomSelect;
    this.viewChatArea = viewChatArea;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no layout params from a
   * container; the caller must attach it.
   */
  @NonNull
  public static ActivityLiveTradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; if
    // attachToParent is true, the next step adds the view, and parent must then be non-null
    // because it is dereferenced directly.
    View root = inflater.inflate(R.layout.activity_live_trading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, whatever produced it; every listed ID must be
   * present under that root or the call throws.
   */
  @NonNull
  public static ActivityLiveTradingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the failing ID. For example, if cl_view is found but floating_layer is not, id is
    // R.id.floating_layer when the block exits, and floor_view and the lookups after it are never
    // run.
    missingId: {
      id = R.id.cl_view;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.floating_layer;
      View floatingLayer = ViewBindings.findChildViewById(rootView, id);
      if (floatingLayer == null) {
        break missingId;
      }

      id = R.id.floor_view;
      LiveTradingLiveFloorView floorView = ViewBindings.findChildViewById(rootView, id);
      if (floorView == null) {
        break missingId;
      }

      id = R.id.group_single_share;
      Group groupSingleShare = ViewBindings.findChildViewById(rootView, id);
      if (groupSingleShare == null) {
        break missingId;
      }

      id = R.id.guide_share_pop;
      CommonGuidePopView guideSharePop = ViewBindings.findChildViewById(rootView, id);
      if (guideSharePop == null) {
        break missingId;
      }

      id = R.id.info_view;
      LiveTradingInfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.iv_single_share;
      ImageView ivSingleShare = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleShare == null) {
        break missingId;
      }

      id = R.id.lt_kline_view;
      LiveTradingKlineView ltKlineView = ViewBindings.findChildViewById(rootView, id);
      if (ltKlineView == null) {
        break missingId;
      }

      id = R.id.lt_transaction;
      LiveTradingTransactionView ltTransaction = ViewBindings.findChildViewById(rootView, id);
      if (ltTransaction == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches beneath the root, not the root itself, so the
      // DrawerLayout root is taken by cast instead of by ID. A root of another type throws
      // ClassCastException here, after the first nine lookups have already succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.us_before_after_bar;
      LiveTradingUsBeforeAfterBar usBeforeAfterBar = ViewBindings.findChildViewById(rootView, id);
      if (usBeforeAfterBar == null) {
        break missingId;
      }

      id = R.id.view_bg_single_share;
      View viewBgSingleShare = ViewBindings.findChildViewById(rootView, id);
      if (viewBgSingleShare == null) {
        break missingId;
      }

      id = R.id.view_bottom_select;
      LiveTradingBottomSelectView viewBottomSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSelect == null) {
        break missingId;
      }

      id = R.id.view_chat_area;
      LiveTradingChatAreaView viewChatArea = ViewBindings.findChildViewById(rootView, id);
      if (viewChatArea == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root is passed twice, once
      // as rootView and once as drawerLayout.
      return new ActivityLiveTradingBinding((DrawerLayout) rootView, clView, floatingLayer,
          floorView, groupSingleShare, guideSharePop, infoView, ivSingleShare, ltKlineView,
          ltTransaction, drawerLayout, usBeforeAfterBar, viewBgSingleShare, viewBottomSelect,
          viewChatArea);
    }
    // getResourceName turns the numeric ID of the failed lookup into its resource name, so the
    // message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, as a NullPointerException
    // naming the view, rather than with a null dereference later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
