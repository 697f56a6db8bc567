/*
 * Exposes an ad banner item's picture and its close image as final fields set by a subclass. The
 * static inflate and bind methods reach the library through the comment_social_ad_banner_item_view
 * layout id. The shorter forms fill in the default binding component and forward to the deprecated
 * forms that take it explicitly.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdcomment.export.R;

/**
 * Data-binding base for comment_social_ad_banner_item_view: an ad's picture and its close button.
 */
public abstract class CommentSocialAdBannerItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerIconImg;

  @NonNull
  public final ImageView bannerCloseImg;

  /**
   * Subclasses pass in the views they found by id. _localFieldCount sizes the library's tracking
   * of observable fields.
   */
  protected CommentSocialAdBannerItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerIconImg, ImageView bannerCloseImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIconImg = bannerIconImg;
    this.bannerCloseImg = bannerCloseImg;
  }

  @NonNull
  public static CommentSocialAdBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentSocialAdBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the new view is added to root; with false, root
    // only supplies layout params.
    return ViewDataBinding.<CommentSocialAdBannerItemViewBinding>inflateInternal(inflater, R.layout.comment_social_ad_banner_item_view, root, attachToRoot, component);
  }

  public static CommentSocialAdBannerItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentSocialAdBannerItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds. The cast holds only for a view
    // inflated from comment_social_ad_banner_item_view.
    return (CommentSocialAdBannerItemViewBinding)bind(component, view, R.layout.comment_social_ad_banner_item_view);
  }
}
