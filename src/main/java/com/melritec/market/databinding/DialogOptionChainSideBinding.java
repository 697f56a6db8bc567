/*
 * Exposes the close icon and the three TextViews tvSideAll, tvSideCall and tvSidePut of the option
 * chain side layout, and creates or attaches a binding for that layout. The views come in from the
 * subclass through the protected constructor, and callers read the public fields directly.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.dialog_option_chain_side: the views its callers read. */
public abstract class DialogOptionChainSideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvSideAll;

  @NonNull
  public final android.widget.TextView tvSideCall;

  @NonNull
  public final android.widget.TextView tvSidePut;

  /**
   * Receives ivClose from slot 1 and the three TextViews from slots 2 to 4, in the order all,
   * call, put.
   */
  protected DialogOptionChainSideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvSideAll, android.widget.TextView tvSideCall, android.widget.TextView tvSidePut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvSideAll = tvSideAll;
    this.tvSideCall = tvSideCall;
    this.tvSidePut = tvSidePut;
  }

  @NonNull
  public static DialogOptionChainSideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root at once; false leaves adding it to the caller.
    return ViewDataBinding.<DialogOptionChainSideBinding>inflateInternal(inflater, R.layout.dialog_option_chain_side, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOptionChainSideBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogOptionChainSideBinding>inflateInternal(inflater, R.layout.dialog_option_chain_side, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOptionChainSideBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_option_chain_side.
    return (DialogOptionChainSideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_option_chain_side);
  }
}
