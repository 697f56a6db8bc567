/*
 * Declares the typed holder for layout common_dialog_third_share_layout_self_stock_card_v2. It
 * holds thirteen non-null view references, which the protected constructor sets once, and static
 * factories that either inflate the layout or attach to a tree that is already inflated. Each
 * public factory without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes a component. That overload calls into ViewDataBinding with
 * this layout's id. The concrete subclass supplies the view instances, and callers work through
 * this abstract type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.mdmarket.export.view.CommonStockShareTitleView;
import com.melritec.common.uiLib.share.CommonSharePlatformViewNew;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;
import com.melritec.market.R;

import global.longbridge.libpierui.segment.SegmentedControlView;

public abstract class CommonDialogThirdShareLayoutSelfStockCardV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final AppCompatImageView ivReal;

  @NonNull
  public final CommonSharePlatformViewNew sharePlatformView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final QrCodeForCardShareView sbvBrandView;

  @NonNull
  public final SegmentedControlView segmentTab;

  /**
   * Unlike the other fields, rootLayout is the outermost view of the layout rather than a child
   * found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CommonStockShareTitleView shareTitle;

  @NonNull
  public final ScrollView slView;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so the layout may use any view class for this area.
   */
  @NonNull
  public final View viewDismissHotArea;

  @NonNull
  public final ViewPager vpView;

  /**
   * Argument order must match the field list the subclass passes in. _localFieldCount is the
   * number of observable fields the binding tracks, and the subclass passes 0.
   */
  protected CommonDialogThirdShareLayoutSelfStockCardV2Binding(Object _bindingComponent,
      View _root, int _localFieldCount, FrameLayout flTab, AppCompatImageView ivReal,
      CommonSharePlatformViewNew sharePlatformView, LinearLayout llView,
      QrCodeForCardShareView sbvBrandView, SegmentedControlView segmentTab,
      RelativeLayout rootLayout, CommonStockShareTitleView shareTitle, ScrollView slView,
      TextView tvStockName, TextView tvTime, View viewDismissHotArea, ViewPager vpView) {
    // The superclass must run first because it ties the binding to the root view and component
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTab = flTab;
    this.ivReal = ivReal;
    this.sharePlatformView = sharePlatformView;
    this.llView = llView;
    this.sbvBrandView = sbvBrandView;
    this.segmentTab = segmentTab;
    this.rootLayout = rootLayout;
    this.shareTitle = shareTitle;
    this.slView = slView;
    this.tvStockName = tvStockName;
    this.tvTime = tvTime;
    this.viewDismissHotArea = viewDismissHotArea;
    this.vpView = vpView;
  }

  /**
   * Uses the default component, so a caller with no custom DataBindingComponent needs only the
   * view.
   */
  public static CommonDialogThirdShareLayoutSelfStockCardV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogThirdShareLayoutSelfStockCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogThirdShareLayoutSelfStockCardV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed here fixes which binding class is produced for
    // the view.
    return (CommonDialogThirdShareLayoutSelfStockCardV2Binding)bind(component, view, R.layout.common_dialog_third_share_layout_self_stock_card_v2);
  }

  @Deprecated
  @NonNull
  public static CommonDialogThirdShareLayoutSelfStockCardV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If root is non-null and attachToRoot is false, LayoutInflater uses root only to build the
    // layout params of the inflated view.
    return (CommonDialogThirdShareLayoutSelfStockCardV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_third_share_layout_self_stock_card_v2, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogThirdShareLayoutSelfStockCardV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no container to be resolved
    // against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogThirdShareLayoutSelfStockCardV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached.
    return (CommonDialogThirdShareLayoutSelfStockCardV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_third_share_layout_self_stock_card_v2, null, false, component);
  }
}
