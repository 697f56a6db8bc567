/*
 * Exposes ten text views of the layout_cn_hk_capital_detail layout: a detail title, paired Sh and
 * Sz values for net buy, net flow and remain amount, the two column titles and an update time. The
 * class holds no variables, so outside code writes all content straight to these views. Instances
 * come from inflate, which builds the view tree, or from bind, which wraps a tree already
 * inflated; both use the default component.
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

/** Data binding of R.layout.layout_cn_hk_capital_detail: the views its callers read. */
public abstract class LayoutCnHkCapitalDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDetailTitle;

  /**
   * Each metric has an Sh field and an Sz field, as tvNetBuyShValue and tvNetBuySzValue show here.
   */
  @NonNull
  public final android.widget.TextView tvNetBuyShValue;

  @NonNull
  public final android.widget.TextView tvNetBuySzValue;

  @NonNull
  public final android.widget.TextView tvNetFlowShValue;

  @NonNull
  public final android.widget.TextView tvNetFlowSzValue;

  @NonNull
  public final android.widget.TextView tvRemainAmoutShValue;

  @NonNull
  public final android.widget.TextView tvRemainAmoutSzValue;

  /**
   * The tvShTitle and tvSzTitle column titles pair with the Sh and Sz value fields above.
   */
  @NonNull
  public final android.widget.TextView tvShTitle;

  @NonNull
  public final android.widget.TextView tvSzTitle;

  @NonNull
  public final android.widget.TextView tvUpdateTime;

  /**
   * The ten views arrive in alphabetical field order. All of them are TextViews, so swapping two
   * arguments would still compile but show values in the wrong place.
   */
  protected LayoutCnHkCapitalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDetailTitle, android.widget.TextView tvNetBuyShValue, android.widget.TextView tvNetBuySzValue, android.widget.TextView tvNetFlowShValue, android.widget.TextView tvNetFlowSzValue, android.widget.TextView tvRemainAmoutShValue, android.widget.TextView tvRemainAmoutSzValue, android.widget.TextView tvShTitle, android.widget.TextView tvSzTitle, android.widget.TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetailTitle = tvDetailTitle;
    this.tvNetBuyShValue = tvNetBuyShValue;
    this.tvNetBuySzValue = tvNetBuySzValue;
    this.tvNetFlowShValue = tvNetFlowShValue;
    this.tvNetFlowSzValue = tvNetFlowSzValue;
    this.tvRemainAmoutShValue = tvRemainAmoutShValue;
    this.tvRemainAmoutSzValue = tvRemainAmoutSzValue;
    this.tvShTitle = tvShTitle;
    this.tvSzTitle = tvSzTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @NonNull
  public static LayoutCnHkCapitalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params; with attachToRoot true, the detail view is also added to root.
    return ViewDataBinding.<LayoutCnHkCapitalDetailBinding>inflateInternal(inflater, R.layout.layout_cn_hk_capital_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCnHkCapitalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns the detail view detached from any parent.
    return ViewDataBinding.<LayoutCnHkCapitalDetailBinding>inflateInternal(inflater, R.layout.layout_cn_hk_capital_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCnHkCapitalDetailBinding bind(@NonNull View view) {
    // The view must have been inflated from layout_cn_hk_capital_detail for the cast to this type
    // to hold.
    return (LayoutCnHkCapitalDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_cn_hk_capital_detail);
  }
}
