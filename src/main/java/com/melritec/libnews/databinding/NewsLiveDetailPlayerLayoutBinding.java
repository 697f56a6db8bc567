/*
 * Declares the sixteen typed views of the player layout as public fields of a data-binding class.
 * Every inflate and bind call goes through ViewDataBinding with the layout resource fixed. The
 * class is abstract: it only stores views that a subclass passes in already resolved. Overloads
 * without a component argument pass DataBindingUtil's default component, so the deprecated
 * overloads do the actual work.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.libnews.R;
import com.melritec.libnews.uiLib.LiveNoticeView;
import com.melritec.libnews.uiLib.LiveStatusTipView;

public abstract class NewsLiveDetailPlayerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSubtitleSwitch;

  @NonNull
  public final ImageView ivTitleBarBackBtn;

  @NonNull
  public final ImageView ivTitleBarShareBtn;

  @NonNull
  public final LiveStatusTipView liveStatus;

  @NonNull
  public final LottieAnimationView loadProgressBar;

  @NonNull
  public final LiveNoticeView noticeDynamic;

  @NonNull
  public final RelativeLayout rlVideoView;

  @NonNull
  public final TabPageIndicator tabIndicator;

  @NonNull
  public final LinearLayout titleBarView;

  @NonNull
  public final TextView tvCoverLiveTip;

  @NonNull
  public final TextView tvCoverSubscribeNum;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Filled from the view with ID viewpager, which differs in case from this field's name.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields. The views are stored as given, with no null check, so the caller must pass them
   * already resolved.
   */
  protected NewsLiveDetailPlayerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, ImageView ivSetting, ImageView ivSubtitleSwitch,
      ImageView ivTitleBarBackBtn, ImageView ivTitleBarShareBtn, LiveStatusTipView liveStatus,
      LottieAnimationView loadProgressBar, LiveNoticeView noticeDynamic,
      RelativeLayout rlVideoView, TabPageIndicator tabIndicator, LinearLayout titleBarView,
      TextView tvCoverLiveTip, TextView tvCoverSubscribeNum, TextView tvViews,
      RelativeLayout contentLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivSetting = ivSetting;
    this.ivSubtitleSwitch = ivSubtitleSwitch;
    this.ivTitleBarBackBtn = ivTitleBarBackBtn;
    this.ivTitleBarShareBtn = ivTitleBarShareBtn;
    this.liveStatus = liveStatus;
    this.loadProgressBar = loadProgressBar;
    this.noticeDynamic = noticeDynamic;
    this.rlVideoView = rlVideoView;
    this.tabIndicator = tabIndicator;
    this.titleBarView = titleBarView;
    this.tvCoverLiveTip = tvCoverLiveTip;
    this.tvCoverSubscribeNum = tvCoverSubscribeNum;
    this.tvViews = tvViews;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static NewsLiveDetailPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsLiveDetailPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates with no parent and attachToParent false, then builds the binding
    // for the fixed layout ID.
    return ViewDataBinding.<NewsLiveDetailPlayerLayoutBinding>inflateInternal(inflater, R.layout.news_live_detail_player_layout, null, false, component);
  }

  @NonNull
  public static NewsLiveDetailPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsLiveDetailPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent pass straight through, so LayoutInflater's usual rules for a null
    // parent apply.
    return ViewDataBinding.<NewsLiveDetailPlayerLayoutBinding>inflateInternal(inflater, R.layout.news_live_detail_player_layout, parent, attachToParent, component);
  }

  /**
   * Binds a view that is already inflated; that view must come from the same fixed layout, since
   * this class supplies the layout ID.
   */
  public static NewsLiveDetailPlayerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsLiveDetailPlayerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind is given this layout's ID. The result is cast, so a binding of
    // any other class would fail here with ClassCastException.
    return (NewsLiveDetailPlayerLayoutBinding)bind(component, view, R.layout.news_live_detail_player_layout);
  }
}
