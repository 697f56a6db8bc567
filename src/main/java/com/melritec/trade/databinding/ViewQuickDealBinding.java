/*
 * Binds the view_quick_deal layout into a parent supplied by the caller and exposes fifteen of its
 * views as final fields, among them three FragmentContainerViews, two FrameLayouts, six ImageViews
 * and a SwitchIndicator. inflate attaches the layout to parent and then binds parent, so getRoot
 * returns that parent. bind looks up the fifteen ids in declared field order and throws
 * NullPointerException naming the first one that is absent. It does not cast the root, so any View
 * that contains all fifteen ids is accepted.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.indicate.SwitchIndicator;
import com.melritec.trade.R;

public final class ViewQuickDealBinding implements ViewBinding {
  @NonNull
  private final View root;

  /**
   * Typed as FrameLayout, while the three neighbouring container fields are FragmentContainerView;
   * the declared class decides which cast bind applies to the view found under each id.
   */
  @NonNull
  public final FrameLayout flContainerMirrorTrade;

  @NonNull
  public final FragmentContainerView flContainerMirrorTradeIntraday;

  @NonNull
  public final FragmentContainerView flContainerMirrorTradeStock;

  @NonNull
  public final FragmentContainerView flContainerTrade;

  @NonNull
  public final FrameLayout flExpandView;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final ImageView ivToClose;

  @NonNull
  public final ImageView ivToConditionSetting;

  @NonNull
  public final ImageView ivToDetail;

  @NonNull
  public final ImageView ivToLock;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * bind checks only that a view with R.id.mode_switcher exists and is a SwitchIndicator; it
   * configures nothing on it.
   */
  @NonNull
  public final SwitchIndicator modeSwitcher;

  /**
   * The field is an ImageView, so the view under R.id.rl_handle_top must be an ImageView, or bind
   * throws ClassCastException at that lookup.
   */
  @NonNull
  public final ImageView rlHandleTop;

  @NonNull
  public final RelativeLayout rlQuickDeal;

  @NonNull
  public final AppCompatTextView tvUsNight;

  private ViewQuickDealBinding(@NonNull View root,
      @NonNull FrameLayout flContainerMirrorTrade,
      @NonNull FragmentContainerView flContainerMirrorTradeIntraday,
      @NonNull FragmentContainerView flContainerMirrorTradeStock,
      @NonNull FragmentContainerView flContainerTrade, @NonNull FrameLayout flExpandView,
      @NonNull ImageView ivHandle, @NonNull ImageView ivToClose,
      @NonNull ImageView ivToConditionSetting, @NonNull ImageView ivToDetail,
      @NonNull ImageView ivToLock, @NonNull LinearLayout llContainer,
      @NonNull SwitchIndicator modeSwitcher, @NonNull ImageView rlHandleTop,
      @NonNull RelativeLayout rlQuickDeal, @NonNull AppCompatTextView tvUsNight) {
    this.root = root;
    this.flContainerMirrorTrade = flContainerMirrorTrade;
    this.flContainerMirrorTradeIntraday = flContainerMirrorTradeIntraday;
    this.flContainerMirrorTradeStock = flContainerMirrorTradeStock;
    this.flContainerTrade = flContainerTrade;
    this.flExpandView = flExpandView;
    this.ivHandle = ivHandle;
    this.ivToClose = ivToClose;
    this.ivToConditionSetting = ivToConditionSetting;
    this.ivToDetail = ivToDetail;
    this.ivToLock = ivToLock;
    this.llContainer = llContainer;
    this.modeSwitcher = modeSwitcher;
    this.rlHandleTop = rlHandleTop;
    this.rlQuickDeal = rlQuickDeal;
    this.tvUsNight = tvUsNight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * parent becomes the root of this binding: the inflater attaches the layout to it, and bind then
   * resolves the fifteen ids below it.
   */
  @NonNull
  public static ViewQuickDealBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so nothing is attached when parent is null; the thrown message is
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_quick_deal, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewQuickDealBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if only tv_us_night is missing, fourteen lookups succeed, the last one breaks out
    // with id = R.id.tv_us_night, and none of the views already found is kept.
    missingId: {
      id = R.id.fl_container_mirror_trade;
      FrameLayout flContainerMirrorTrade = ViewBindings.findChildViewById(rootView, id);
      if (flContainerMirrorTrade == null) {
        break missingId;
      }

      id = R.id.fl_container_mirror_trade_intraday;
      FragmentContainerView flContainerMirrorTradeIntraday = ViewBindings.findChildViewById(rootView, id);
      if (flContainerMirrorTradeIntraday == null) {
        break missingId;
      }

      id = R.id.fl_container_mirror_trade_stock;
      FragmentContainerView flContainerMirrorTradeStock = ViewBindings.findChildViewById(rootView, id);
      if (flContainerMirrorTradeStock == null) {
        break missingId;
      }

      id = R.id.fl_container_trade;
      FragmentContainerView flContainerTrade = ViewBindings.findChildViewById(rootView, id);
      if (flContainerTrade == null) {
        break missingId;
      }

      id = R.id.fl_expand_view;
      FrameLayout flExpandView = ViewBindings.findChildViewById(rootView, id);
      if (flExpandView == null) {
        break missingId;
      }

      id = R.id.iv_handle;
      ImageView ivHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.iv_to_close;
      ImageView ivToClose = ViewBindings.findChildViewById(rootView, id);
      if (ivToClose == null) {
        break missingId;
      }

      id = R.id.iv_to_condition_setting;
      ImageView ivToConditionSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivToConditionSetting == null) {
        break missingId;
      }

      id = R.id.iv_to_detail;
      ImageView ivToDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivToDetail == null) {
        break missingId;
      }

      id = R.id.iv_to_lock;
      ImageView ivToLock = ViewBindings.findChildViewById(rootView, id);
      if (ivToLock == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.mode_switcher;
      SwitchIndicator modeSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (modeSwitcher == null) {
        break missingId;
      }

      id = R.id.rl_handle_top;
      ImageView rlHandleTop = ViewBindings.findChildViewById(rootView, id);
      if (rlHandleTop == null) {
        break missingId;
      }

      id = R.id.rl_quick_deal;
      RelativeLayout rlQuickDeal = ViewBindings.findChildViewById(rootView, id);
      if (rlQuickDeal == null) {
        break missingId;
      }

      id = R.id.tv_us_night;
      AppCompatTextView tvUsNight = ViewBindings.findChildViewById(rootView, id);
      if (tvUsNight == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order;
      // swapping two of the same type, such as ivToClose and ivToDetail, would still compile but
      // bind each field to the wrong view.
      return new ViewQuickDealBinding(rootView, flContainerMirrorTrade,
          flContainerMirrorTradeIntraday, flContainerMirrorTradeStock, flContainerTrade,
          flExpandView, ivHandle, ivToClose, ivToConditionSetting, ivToDetail, ivToLock,
          llContainer, modeSwitcher, rlHandleTop, rlQuickDeal, tvUsNight);
    }
    // getResourceName gives the package:type/entry form of id, so the message names the layout id
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
