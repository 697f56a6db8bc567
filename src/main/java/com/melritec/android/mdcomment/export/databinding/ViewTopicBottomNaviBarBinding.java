/*
 * Declares the typed fields for a bottom bar layout holding praise, favourite, comment and share
 * controls and their counts, on top of the data binding library's ViewDataBinding. Each static
 * inflate or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * layout view_topic_bottom_navi_bar. Because the class is abstract, the returned object comes from
 * the library. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.android.mdcomment.export.R;

public abstract class ViewTopicBottomNaviBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LottieAnimationView ivPraiseLottie;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvCommentNavigate;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFavoriteNum;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvShareNum;

  /**
   * Subclasses supply every view already looked up. _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected ViewTopicBottomNaviBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivComment, ImageView ivFavorite, ImageView ivPraise,
      LottieAnimationView ivPraiseLottie, LinearLayout llComment, LinearLayout llFavorite,
      LinearLayout llPraise, LinearLayout llShare, TextView tvCommentNavigate,
      TextView tvCommentNum, TextView tvFavoriteNum, TextView tvPraiseNum, TextView tvShareNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComment = ivComment;
    this.ivFavorite = ivFavorite;
    this.ivPraise = ivPraise;
    this.ivPraiseLottie = ivPraiseLottie;
    this.llComment = llComment;
    this.llFavorite = llFavorite;
    this.llPraise = llPraise;
    this.llShare = llShare;
    this.tvCommentNavigate = tvCommentNavigate;
    this.tvCommentNum = tvCommentNum;
    this.tvFavoriteNum = tvFavoriteNum;
    this.tvPraiseNum = tvPraiseNum;
    this.tvShareNum = tvShareNum;
  }

  @NonNull
  public static ViewTopicBottomNaviBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload further down, so it equals inflating with no parent
    // and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTopicBottomNaviBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root and attachToRoot are forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopicBottomNaviBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root serves only for layout params. The
    // layout id decides which binding the library builds.
    return ViewDataBinding.<ViewTopicBottomNaviBarBinding>inflateInternal(inflater, R.layout.view_topic_bottom_navi_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTopicBottomNaviBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and no attachment, but the caller chooses the
    // component.
    return ViewDataBinding.<ViewTopicBottomNaviBarBinding>inflateInternal(inflater, R.layout.view_topic_bottom_navi_bar, null, false, component);
  }

  public static ViewTopicBottomNaviBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopicBottomNaviBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout, and the component is forwarded
    // unchanged.
    return (ViewTopicBottomNaviBarBinding)bind(component, view, R.layout.view_topic_bottom_navi_bar);
  }
}
