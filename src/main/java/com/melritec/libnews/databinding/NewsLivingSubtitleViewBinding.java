/*
 * Typed holder for the news_living_subtitle_view layout, built on ViewDataBinding and exposing its
 * FrameLayout and the subTitle TextView. The bind and inflate overloads all funnel into
 * ViewDataBinding's bind or inflateInternal with that layout resource and cast the result to this
 * type. The short forms use DataBindingUtil.getDefaultComponent() as the component.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;

public abstract class NewsLivingSubtitleViewBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView subTitle;

  /**
   * Receives views already located by the subclass: frameLayout is the layout root and subTitle is
   * the view mapped from the tv_sub_title id.
   */
  protected NewsLivingSubtitleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.subTitle = subTitle;
  }

  public static NewsLivingSubtitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsLivingSubtitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsLivingSubtitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsLivingSubtitleViewBinding)bind(component, view, R.layout.news_living_subtitle_view);
  }

  @Deprecated
  @NonNull
  public static NewsLivingSubtitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, which must then be
    // non-null; when it is false, root only supplies layout parameters.
    return (NewsLivingSubtitleViewBinding)inflateInternal(inflater, R.layout.news_living_subtitle_view, root, attachToRoot, component);
  }

  @NonNull
  public static NewsLivingSubtitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsLivingSubtitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root to a container.
    return (NewsLivingSubtitleViewBinding)inflateInternal(inflater, R.layout.news_living_subtitle_view, null, false, component);
  }
}
