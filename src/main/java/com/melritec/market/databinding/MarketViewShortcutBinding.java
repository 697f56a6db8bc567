/*
 * Declares the data binding for the shortcut layout, which exposes one RecyclerView. The static
 * inflate and bind overloads pass the layout id to the data binding library, which supplies the
 * concrete binding for it. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one explicitly.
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

/**
 * Data binding of R.layout.market_view_shortcut (no variables): the fund shortcuts' row.
 */
public abstract class MarketViewShortcutBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the mapped binding slot, and never reassigned.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected MarketViewShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MarketViewShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so any binding adapters come from the component registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketViewShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MarketViewShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketViewShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketViewShortcutBinding>inflateInternal(inflater, R.layout.market_view_shortcut, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketViewShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MarketViewShortcutBinding>inflateInternal(inflater, R.layout.market_view_shortcut, null, false, component);
  }

  @Deprecated
  public static MarketViewShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a view inflated from this layout.
    return (MarketViewShortcutBinding)bind(component, view, R.layout.market_view_shortcut);
  }
}
