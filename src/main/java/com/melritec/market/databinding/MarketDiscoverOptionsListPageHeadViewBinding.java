/*
 * Declares the typed view fields for the options-list head view and the static entry points that
 * create its binding. Both inflate overloads and bind go through the library's default binding
 * component, which picks the concrete subclass for this layout id. The fields are filled once, by
 * the subclass's constructor.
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

/** Data binding of R.layout.market_discover_options_list_page_head_view: its readers' views. */
public abstract class MarketDiscoverOptionsListPageHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headerTitle1;

  @NonNull
  public final android.widget.TextView headerTitle2;

  @NonNull
  public final android.widget.ImageView infoIcon;

  protected MarketDiscoverOptionsListPageHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView headerTitle1, android.widget.TextView headerTitle2, android.widget.ImageView infoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle1 = headerTitle1;
    this.headerTitle2 = headerTitle2;
    this.infoIcon = infoIcon;
  }

  /**
   * attachToRoot is honoured only together with a non-null root. A root given without attaching is
   * still used to build the inflated view's layout params.
   */
  @NonNull
  public static MarketDiscoverOptionsListPageHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketDiscoverOptionsListPageHeadViewBinding>inflateInternal(inflater, R.layout.market_discover_options_list_page_head_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflated view has no parent and no parent-derived layout params; the caller adds it to a
   * container later.
   */
  @NonNull
  public static MarketDiscoverOptionsListPageHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketDiscoverOptionsListPageHeadViewBinding>inflateInternal(inflater, R.layout.market_discover_options_list_page_head_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view that is already inflated. The cast only holds when the view was inflated from this
   * same layout.
   */
  public static MarketDiscoverOptionsListPageHeadViewBinding bind(@NonNull View view) {
    return (MarketDiscoverOptionsListPageHeadViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_discover_options_list_page_head_view);
  }
}
