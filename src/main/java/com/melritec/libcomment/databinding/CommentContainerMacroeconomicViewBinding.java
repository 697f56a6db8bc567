/*
 * Gives typed access to the macroeconomic card's TextView and a LinearLayout container, with
 * static inflate and bind overloads for R.layout.comment_container_macroeconomic_view. Inflate
 * overloads reach ViewDataBinding.inflateInternal and bind overloads reach the inherited bind,
 * with DataBindingUtil.getDefaultComponent() used when no component is given. The Impl subclass
 * fills the fields through the protected constructor. Nothing here adds children to
 * macroeconomicContainer; callers manage its contents.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Binding for R.layout.comment_container_macroeconomic_view: a container's macroeconomic cards.
 */
public abstract class CommentContainerMacroeconomicViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView macroeconomicText;

  /**
   * Typed as LinearLayout, so callers can add child views to it directly.
   */
  @NonNull
  public final android.widget.LinearLayout macroeconomicContainer;

  protected CommentContainerMacroeconomicViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView macroeconomicText, android.widget.LinearLayout macroeconomicContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.macroeconomicText = macroeconomicText;
    this.macroeconomicContainer = macroeconomicContainer;
  }

  @NonNull
  public static CommentContainerMacroeconomicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentContainerMacroeconomicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded to inflateInternal exactly as passed.
    return ViewDataBinding.<CommentContainerMacroeconomicViewBinding>inflateInternal(inflater, R.layout.comment_container_macroeconomic_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommentContainerMacroeconomicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CommentContainerMacroeconomicViewBinding>inflateInternal(inflater, R.layout.comment_container_macroeconomic_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an inflated view of this layout rather than inflating a new tree.
   */
  public static CommentContainerMacroeconomicViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentContainerMacroeconomicViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentContainerMacroeconomicViewBinding)bind(component, view, R.layout.comment_container_macroeconomic_view);
  }
}
