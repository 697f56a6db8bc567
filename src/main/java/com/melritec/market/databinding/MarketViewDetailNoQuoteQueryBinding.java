/*
 * Exposes ten views of the no-quote query layout: a constraint Barrier, a LinearLayoutCompat,
 * three inquiry groups (two FrameLayouts and a ConstraintLayout), and five TextViews for the
 * transaction title and the current and normal times with their prefixes. Static factories inflate
 * the layout or wrap an inflated root through ViewDataBinding with the default binding component.
 * A subclass must pass every view to the protected constructor, after which the fields stay fixed.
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
 * Binding for market_view_detail_no_quote_query: the views with ids; it declares no variables.
 * Written from MarketViewDetailNoQuoteQueryBindingImpl, which fills it.
 */
public abstract class MarketViewDetailNoQuoteQueryBinding extends ViewDataBinding {
  /**
   * A Barrier positions itself against the views it references; it is exposed so callers can reach
   * it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  /**
   * The two FrameLayout groups and the ConstraintLayout group below are typed as containers, so
   * callers can add children to them or show and hide each group as a whole.
   */
  @NonNull
  public final android.widget.FrameLayout groupInquireDistributionPlan;

  @NonNull
  public final android.widget.FrameLayout groupInquireFinance;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout groupInquireQuote;

  /**
   * Current and normal times each have a value field and a separate Prefix field, so a label and
   * its value can be set independently.
   */
  @NonNull
  public final android.widget.TextView tvCurrentTransactionTime;

  @NonNull
  public final android.widget.TextView tvCurrentTransactionTimePrefix;

  @NonNull
  public final android.widget.TextView tvNormalTransactionTime;

  @NonNull
  public final android.widget.TextView tvNormalTransactionTimePrefix;

  @NonNull
  public final android.widget.TextView tvTransactionTitle;

  /**
   * Argument order is fixed and each argument is stored as given. The five TextViews share a type,
   * so passing two of them in swapped order compiles and silently puts the wrong view in a field.
   */
  protected MarketViewDetailNoQuoteQueryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier, androidx.appcompat.widget.LinearLayoutCompat rootLayout, android.widget.FrameLayout groupInquireDistributionPlan, android.widget.FrameLayout groupInquireFinance, androidx.constraintlayout.widget.ConstraintLayout groupInquireQuote, android.widget.TextView tvCurrentTransactionTime, android.widget.TextView tvCurrentTransactionTimePrefix, android.widget.TextView tvNormalTransactionTime, android.widget.TextView tvNormalTransactionTimePrefix, android.widget.TextView tvTransactionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.rootLayout = rootLayout;
    this.groupInquireDistributionPlan = groupInquireDistributionPlan;
    this.groupInquireFinance = groupInquireFinance;
    this.groupInquireQuote = groupInquireQuote;
    this.tvCurrentTransactionTime = tvCurrentTransactionTime;
    this.tvCurrentTransactionTimePrefix = tvCurrentTransactionTimePrefix;
    this.tvNormalTransactionTime = tvNormalTransactionTime;
    this.tvNormalTransactionTimePrefix = tvNormalTransactionTimePrefix;
    this.tvTransactionTitle = tvTransactionTitle;
  }

  /**
   * root supplies layout params; with attachToRoot true the inflated views are also added under
   * it.
   */
  @NonNull
  public static MarketViewDetailNoQuoteQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketViewDetailNoQuoteQueryBinding>inflateInternal(inflater, R.layout.market_view_detail_no_quote_query, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the caller to attach getRoot().
   */
  @NonNull
  public static MarketViewDetailNoQuoteQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketViewDetailNoQuoteQueryBinding>inflateInternal(inflater, R.layout.market_view_detail_no_quote_query, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only a root inflated from market_view_detail_no_quote_query yields this binding.
   */
  public static MarketViewDetailNoQuoteQueryBinding bind(@NonNull View view) {
    return (MarketViewDetailNoQuoteQueryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_view_detail_no_quote_query);
  }
}
