/*
 * Declares the data-binding base for the view_container_share_list layout, exposing four text
 * views, the second of which is an AppCompatTextView. Each inflate and bind overload passes this
 * layout id to ViewDataBinding, using the default component unless one is given. The library then
 * returns the concrete binding, whose constructor fills the fields.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public abstract class ViewContainerShareListBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Subclasses supply the views they resolved. _localFieldCount is the number of observable fields
   * the binding tracks.
   */
  protected ViewContainerShareListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, AppCompatTextView secondText, TextView thirdText,
      TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static ViewContainerShareListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent, so the root stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewContainerShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default component with the caller's parent and attach choice.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewContainerShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, attaching to root only when
    // attachToParent is true.
    return ViewDataBinding.<ViewContainerShareListBinding>inflateInternal(inflater, R.layout.view_container_share_list, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewContainerShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ViewContainerShareListBinding>inflateInternal(inflater, R.layout.view_container_share_list, null, false, component);
  }

  public static ViewContainerShareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContainerShareListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout id on the view. The cast holds only if that
    // id maps to this class.
    return (ViewContainerShareListBinding)bind(component, view, R.layout.view_container_share_list);
  }
}
