/*
 * Defines the binding type for one options-list row, with five TextView fields and static
 * factories. Code that fills a row writes straight into these fields, because the layout binds no
 * values. inflate creates the view and its binding together, while bind wraps an existing row
 * view. Both route through the default binding component to the generated subclass for this
 * layout.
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

/** Data binding of R.layout.market_discover_options_list_page_item_view: the views its callers read. */
public abstract class MarketDiscoverOptionsListPageItemViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView codeText;

  @NonNull
  public final android.widget.TextView marketText;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView newPriceText;

  @NonNull
  public final android.widget.TextView volumeText;

  /**
   * The _localFieldCount reaches the base class, which sizes its observed-field tracking by it.
   * The subclass passes 0 because nothing here is observed.
   */
  protected MarketDiscoverOptionsListPageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView codeText, android.widget.TextView marketText, android.widget.TextView nameText, android.widget.TextView newPriceText, android.widget.TextView volumeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeText = codeText;
    this.marketText = marketText;
    this.nameText = nameText;
    this.newPriceText = newPriceText;
    this.volumeText = volumeText;
  }

  /**
   * The two-argument overload is this one with a null root and no attaching. Pass the list's
   * parent here so the row gets matching layout params.
   */
  @NonNull
  public static MarketDiscoverOptionsListPageItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketDiscoverOptionsListPageItemViewBinding>inflateInternal(inflater, R.layout.market_discover_options_list_page_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketDiscoverOptionsListPageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketDiscoverOptionsListPageItemViewBinding>inflateInternal(inflater, R.layout.market_discover_options_list_page_item_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws if the view was not inflated from a data-binding layout. Returns the binding already
   * stored on the view when it has one.
   */
  public static MarketDiscoverOptionsListPageItemViewBinding bind(@NonNull View view) {
    return (MarketDiscoverOptionsListPageItemViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_discover_options_list_page_item_view);
  }
}
