/*
 * Holds the one view that the stock detail web view layout exposes, a FrameLayout container. It
 * also provides the static ways to get a binding: inflate with or without a parent, or bind to a
 * view already inflated from the layout.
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

/** Data binding of R.layout.fragment_stock_detail_webview: the views its callers read. */
public abstract class FragmentStockDetailWebviewBinding extends ViewDataBinding {
  /**
   * The same type as the Impl's root, but a separate view found in slot 1 by the web_container id.
   */
  @NonNull
  public final android.widget.FrameLayout webContainer;

  protected FragmentStockDetailWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
  }

  @NonNull
  public static FragmentStockDetailWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the tree is added to
    // root.
    return ViewDataBinding.<FragmentStockDetailWebviewBinding>inflateInternal(inflater, R.layout.fragment_stock_detail_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStockDetailWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not set until a container adds it.
    return ViewDataBinding.<FragmentStockDetailWebviewBinding>inflateInternal(inflater, R.layout.fragment_stock_detail_webview, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStockDetailWebviewBinding bind(@NonNull View view) {
    // view must be the root of a fragment_stock_detail_webview view for the cast to hold.
    return (FragmentStockDetailWebviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_stock_detail_webview);
  }
}
