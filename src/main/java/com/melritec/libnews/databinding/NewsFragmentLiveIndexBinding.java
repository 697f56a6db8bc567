/*
 * Binds news_fragment_live_index through androidx data binding and exposes nine views: a banner
 * pager with a spacer view, a capsule tab menu, a view pager, an overlay view and an empty-state
 * view, alongside a refresh layout, a consecutive scroller layout and a FrameLayout container. The
 * static bind and inflate overloads all reach ViewDataBinding.bind or inflateInternal with this
 * layout id. They use DataBindingUtil's default component unless one is passed, and cast the
 * registered subclass back to this type.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.common.uiLib.epoxy.CommonEmptyView;
import com.melritec.libnews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class NewsFragmentLiveIndexBinding extends ViewDataBinding {
  /**
   * Typed only as View, like overlayView, so callers get no widget-specific methods from either
   * field.
   */
  @NonNull
  public final View bannerBottomSpace;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final CommonEmptyView emptyView;

  /**
   * Filled from the view with id notice_checked_rv_tab_view, whose name does not match the field.
   */
  @NonNull
  public final CapsuleMenuView noticeTabView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  /**
   * Parameter order here fixes which slot the subclass must pass for each field, and it differs
   * from the slot order used in the id table.
   */
  protected NewsFragmentLiveIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bannerBottomSpace, BannerViewPager bannerView,
      CommonEmptyView emptyView, CapsuleMenuView noticeTabView, SmartRefreshLayout refreshLayout,
      FrameLayout container, ConsecutiveScrollerLayout scrollerLayout, View overlayView,
      ConsecutiveViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBottomSpace = bannerBottomSpace;
    this.bannerView = bannerView;
    this.emptyView = emptyView;
    this.noticeTabView = noticeTabView;
    this.refreshLayout = refreshLayout;
    this.container = container;
    this.scrollerLayout = scrollerLayout;
    this.overlayView = overlayView;
    this.viewPager = viewPager;
  }

  /**
   * Expects a view inflated from news_fragment_live_index.
   */
  public static NewsFragmentLiveIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsFragmentLiveIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentLiveIndexBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewsFragmentLiveIndexBinding)bind(component, view, R.layout.news_fragment_live_index);
  }

  @Deprecated
  @NonNull
  public static NewsFragmentLiveIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewsFragmentLiveIndexBinding)inflateInternal(inflater, R.layout.news_fragment_live_index, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentLiveIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFragmentLiveIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view with no parent layout params.
    return (NewsFragmentLiveIndexBinding)inflateInternal(inflater, R.layout.news_fragment_live_index, null, false, component);
  }
}
