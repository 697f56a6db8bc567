/*
 * Binds the dialog_share_card_live layout through the data binding runtime and exposes its
 * ShareCardLiveView as a field. The bind and inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. Those overloads
 * hand this layout's id to ViewDataBinding's bind or inflateInternal and cast the result to this
 * type. DialogShareCardLiveBindingImpl locates the view and does the wiring.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;
import com.melritec.libnews.ui.postershare.ShareCardLiveView;

public abstract class DialogShareCardLiveBinding extends ViewDataBinding {
  @NonNull
  public final ShareCardLiveView shareCardView;

  /**
   * Takes the view the subclass has already located; the local field count is passed on to
   * ViewDataBinding unchanged.
   */
  protected DialogShareCardLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShareCardLiveView shareCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareCardView = shareCardView;
  }

  public static DialogShareCardLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareCardLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareCardLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the data binding runtime producing a subclass of this type for this
    // layout id.
    return (DialogShareCardLiveBinding)bind(component, view, R.layout.dialog_share_card_live);
  }

  @Deprecated
  @NonNull
  public static DialogShareCardLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogShareCardLiveBinding)inflateInternal(inflater, R.layout.dialog_share_card_live, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareCardLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareCardLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return (DialogShareCardLiveBinding)inflateInternal(inflater, R.layout.dialog_share_card_live, null, false, component);
  }
}
