/*
 * Binding type for the hot event box header layout, exposing its leading view and title TextView
 * as final fields set once in the constructor. Instances come from inflating the layout or from
 * binding a view already inflated from it. Both paths go through ViewDataBinding with this
 * layout's id.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Data-binding base for comment_hot_event_box_header_view: the hot event box's leading mark and title.
 */
public abstract class CommentHotEventBoxHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final View leadingView;

  /**
   * Typed as TextView so callers can set the title text directly without a cast.
   */
  @NonNull
  public final TextView titleText;

  protected CommentHotEventBoxHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View leadingView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingView = leadingView;
    this.titleText = titleText;
  }

  @NonNull
  public static CommentHotEventBoxHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentHotEventBoxHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentHotEventBoxHeaderViewBinding>inflateInternal(inflater, R.layout.comment_hot_event_box_header_view, root, attachToRoot, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static CommentHotEventBoxHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentHotEventBoxHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentHotEventBoxHeaderViewBinding)bind(component, view, R.layout.comment_hot_event_box_header_view);
  }
}
