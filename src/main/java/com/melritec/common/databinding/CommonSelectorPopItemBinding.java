/*
 * Declares the data-binding class for the selector popup item layout, which has a ConstraintLayout
 * root, a selection icon and a content text view. Its constructor only stores the views that the
 * generated subclass resolves. Every static factory funnels into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the common_selector_pop_item layout id, and the library creates the
 * matching implementation for that id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;

public abstract class CommonSelectorPopItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0 because the layout has none.
   */
  protected CommonSelectorPopItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView selectIcon,
      AppCompatTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.selectIcon = selectIcon;
    this.contentText = contentText;
  }

  @NonNull
  public static CommonSelectorPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonSelectorPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSelectorPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<CommonSelectorPopItemBinding>inflateInternal(inflater, R.layout.common_selector_pop_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonSelectorPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<CommonSelectorPopItemBinding>inflateInternal(inflater, R.layout.common_selector_pop_item, null, false, component);
  }

  public static CommonSelectorPopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSelectorPopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for the given layout id and returns it as a plain
    // ViewDataBinding, so it is cast down here.
    return (CommonSelectorPopItemBinding)bind(component, view, R.layout.common_selector_pop_item);
  }
}
