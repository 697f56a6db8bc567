/*
 * Exposes the views of the mark_view_watchlist_fund layout as twelve typed, non-null fields and
 * provides static bind and inflate factories. The fields include a Space, a ScrollerFundListItem,
 * an ImageView and several AppCompatTextViews. The no-component overloads fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which cast the result of
 * ViewDataBinding's bind or inflateInternal for this layout. The protected constructor receives
 * the views from the concrete subclass.
 */
package com.melritec.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.melritec.watchlist.R;
import com.melritec.watchlist.ui.widget.ScrollerFundListItem;

/**
 * Every field is final and non-null, assigned only by the constructor below.
 */
public abstract class MarkViewWatchlistFundBinding extends ViewDataBinding {
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView change;

  @NonNull
  public final TextView tvFundTitle;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScrollerFundListItem scrollerFundListItem;

  @NonNull
  public final AppCompatTextView lastDate;

  @NonNull
  public final ImageView ivFundIcon;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final AppCompatTextView tvFundValue;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView tvFundExtra;

  @NonNull
  public final AppCompatTextView rate;

  /**
   * Each view argument is stored in its same-named field; six arguments share AppCompatTextView,
   * so passing two of them in the wrong order compiles but swaps the views those fields reference.
   */
  protected MarkViewWatchlistFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space space, AppCompatTextView change, TextView tvFundTitle, LinearLayout llContainer,
      ScrollerFundListItem scrollerFundListItem, AppCompatTextView lastDate, ImageView ivFundIcon,
      TextView tvFundName, AppCompatTextView tvFundValue, AppCompatTextView price,
      AppCompatTextView tvFundExtra, AppCompatTextView rate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.space = space;
    this.change = change;
    this.tvFundTitle = tvFundTitle;
    this.llContainer = llContainer;
    this.scrollerFundListItem = scrollerFundListItem;
    this.lastDate = lastDate;
    this.ivFundIcon = ivFundIcon;
    this.tvFundName = tvFundName;
    this.tvFundValue = tvFundValue;
    this.price = price;
    this.tvFundExtra = tvFundExtra;
    this.rate = rate;
  }

  public static MarkViewWatchlistFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarkViewWatchlistFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkViewWatchlistFundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id picking this binding type, so the view must come from
    // mark_view_watchlist_fund.
    return (MarkViewWatchlistFundBinding)ViewDataBinding.bind(component, view, R.layout.mark_view_watchlist_fund);
  }

  @Deprecated
  @NonNull
  public static MarkViewWatchlistFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MarkViewWatchlistFundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mark_view_watchlist_fund, root, attachToRoot, component);
  }

  @NonNull
  public static MarkViewWatchlistFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkViewWatchlistFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same null-parent, non-attached inflation as the one-argument overload, cast to this binding.
    return (MarkViewWatchlistFundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mark_view_watchlist_fund, null, false, component);
  }
}
