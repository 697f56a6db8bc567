/*
 * Declares the data-binding base for the IPO share card layout, exposing its single poster view.
 * Each static factory passes the layout ID and a binding component to the data binding library,
 * which inflates or binds the view and returns the concrete subclass. The shorter overloads call
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which take the
 * component explicitly.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.postershare.IPOSubscriptionPoster;

public abstract class DialogShareCardIpoBinding extends ViewDataBinding {
  @NonNull
  public final IPOSubscriptionPoster poster;

  /**
   * _localFieldCount is passed to the base class, which uses it to track observed fields; poster
   * is stored as given.
   */
  protected DialogShareCardIpoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IPOSubscriptionPoster poster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poster = poster;
  }

  @NonNull
  public static DialogShareCardIpoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareCardIpoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and without attaching, so the returned root has no
    // layout params from a container.
    return ViewDataBinding.<DialogShareCardIpoBinding>inflateInternal(inflater, R.layout.dialog_share_card_ipo, null, false, component);
  }

  @NonNull
  public static DialogShareCardIpoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareCardIpoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's root and attach flag unchanged, so attaching is handled by the library
    // rather than by a separate addView call.
    return ViewDataBinding.<DialogShareCardIpoBinding>inflateInternal(inflater, R.layout.dialog_share_card_ipo, root, attachToRoot, component);
  }

  public static DialogShareCardIpoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareCardIpoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind locates the binding for this layout ID on the view; the cast relies on the
    // layout producing a DialogShareCardIpoBinding.
    return (DialogShareCardIpoBinding)bind(component, view, R.layout.dialog_share_card_ipo);
  }
}
