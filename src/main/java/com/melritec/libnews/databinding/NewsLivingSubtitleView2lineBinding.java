/*
 * Typed holder for the views of the news_living_subtitle_view_2line layout, built on
 * ViewDataBinding and exposing one RecyclerView. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with that layout resource and casts the result to this
 * type. The shorter overloads fill in DataBindingUtil.getDefaultComponent() as the component. The
 * object returned is a subclass such as NewsLivingSubtitleView2lineBindingImpl, whose constructor
 * passes the mapped views up to this constructor.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.libnews.R;

public abstract class NewsLivingSubtitleView2lineBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to;
   * NewsLivingSubtitleView2lineBindingImpl passes 0.
   */
  protected NewsLivingSubtitleView2lineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static NewsLivingSubtitleView2lineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsLivingSubtitleView2lineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsLivingSubtitleView2lineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The one-argument bind reaches this with the default component; the layout id tells
    // ViewDataBinding which layout the view belongs to.
    return (NewsLivingSubtitleView2lineBinding)bind(component, view, R.layout.news_living_subtitle_view_2line);
  }

  @Deprecated
  @NonNull
  public static NewsLivingSubtitleView2lineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewsLivingSubtitleView2lineBinding)inflateInternal(inflater, R.layout.news_living_subtitle_view_2line, root, attachToRoot, component);
  }

  @NonNull
  public static NewsLivingSubtitleView2lineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsLivingSubtitleView2lineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container and the caller must add the root itself.
    return (NewsLivingSubtitleView2lineBinding)inflateInternal(inflater, R.layout.news_living_subtitle_view_2line, null, false, component);
  }
}
