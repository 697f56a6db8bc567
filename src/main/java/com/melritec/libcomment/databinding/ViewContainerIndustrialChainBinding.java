/*
 * Declares the data-binding base for the view_container_industrial_chain layout, holding four text
 * views that a concrete subclass supplies. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed on this layout id. The default binding component is used unless one
 * is passed, and the caller reads the text fields from the binding the library returns.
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

public abstract class ViewContainerIndustrialChainBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  /**
   * The subclass passes in the views it resolved from the layout. _localFieldCount is the number
   * of observable fields the binding tracks.
   */
  protected ViewContainerIndustrialChainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText,
      AppCompatTextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static ViewContainerIndustrialChainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent, so the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewContainerIndustrialChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewContainerIndustrialChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, attaching to
    // root only when attachToParent is true.
    return ViewDataBinding.<ViewContainerIndustrialChainBinding>inflateInternal(inflater, R.layout.view_container_industrial_chain, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewContainerIndustrialChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ViewContainerIndustrialChainBinding>inflateInternal(inflater, R.layout.view_container_industrial_chain, null, false, component);
  }

  public static ViewContainerIndustrialChainBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContainerIndustrialChainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout id on the given view. The cast relies on
    // that id mapping to this class.
    return (ViewContainerIndustrialChainBinding)bind(component, view, R.layout.view_container_industrial_chain);
  }
}
