/*
 * Exposes five views of the investment holders layout as final fields: a ConstraintLayout Group,
 * two ImageViews, a plain View and a TextView. The concrete subclass fills them once. Callers
 * reach an instance by inflating the layout, with or without a parent, or by binding to a view
 * tree already inflated. Each path is resolved by layout id and the default component.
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

/** Data binding of R.layout.market_investment_holders_view: its readers' views. */
public abstract class MarketInvestmentHoldersViewBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group group;

  @NonNull
  public final android.widget.ImageView shareImage;

  /**
   * Typed as View, not TextView, so callers can use only View methods on it.
   */
  @NonNull
  public final android.view.View subtitle;

  @NonNull
  public final android.widget.ImageView tipsImage;

  @NonNull
  public final android.widget.TextView topTitle;

  /**
   * shareImage and tipsImage are both ImageViews; the subclass must pass them in parameter order
   * or each lands in the other's field.
   */
  protected MarketInvestmentHoldersViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Group group, android.widget.ImageView shareImage, android.view.View subtitle, android.widget.ImageView tipsImage, android.widget.TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.shareImage = shareImage;
    this.subtitle = subtitle;
    this.tipsImage = tipsImage;
    this.topTitle = topTitle;
  }

  @NonNull
  public static MarketInvestmentHoldersViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated views are also added to root.
    return ViewDataBinding.<MarketInvestmentHoldersViewBinding>inflateInternal(inflater, R.layout.market_investment_holders_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketInvestmentHoldersViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root element's layout_ attributes are ignored.
    return ViewDataBinding.<MarketInvestmentHoldersViewBinding>inflateInternal(inflater, R.layout.market_investment_holders_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketInvestmentHoldersViewBinding bind(@NonNull View view) {
    // Looks up the binding for this layout id through the mapper and casts it.
    return (MarketInvestmentHoldersViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_investment_holders_view);
  }
}
