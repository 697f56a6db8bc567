/*
 * Exposes the ad banner view's BannerViewPager as a final field that a subclass fills. The static
 * inflate and bind methods go through the library with the comment_social_ad_banner_view layout
 * id. The shorter forms supply the default binding component to the deprecated ones.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.zhpan.bannerview.BannerViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdcomment.export.R;

/**
 * Data-binding base for comment_social_ad_banner_view: the ad banner pager.
 */
public abstract class CommentSocialAdBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  /**
   * The pager arrives already found by its id. The base constructor records the root and the count
   * of watched observable fields.
   */
  protected CommentSocialAdBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  @NonNull
  public static CommentSocialAdBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentSocialAdBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<CommentSocialAdBannerViewBinding>inflateInternal(inflater, R.layout.comment_social_ad_banner_view, root, attachToRoot, component);
  }

  public static CommentSocialAdBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentSocialAdBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from comment_social_ad_banner_view.
    return (CommentSocialAdBannerViewBinding)bind(component, view, R.layout.comment_social_ad_banner_view);
  }
}
