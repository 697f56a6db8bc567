/*
 * Declares typed fields for the quote_overlay_list_view layout: a search box with a clear icon
 * inside a FrameLayout, a title label, a skinnable root LinearLayout, and two RecyclerViews, one
 * for watched stocks and one for search results. A subclass fills the fields from views it has
 * already found. Callers get instances through the static bind and inflate methods, which name
 * R.layout.quote_overlay_list_view to the data binding library and cast the result. The root view
 * itself is exposed as the public rootLayout field.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;

import skin.support.widget.SkinCompatLinearLayout;

public abstract class QuoteOverlayListViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etStockSearch;

  @NonNull
  public final ImageView ivStockSearchClear;

  @NonNull
  public final TextView listTopTitleTv;

  @NonNull
  public final FrameLayout llSearch;

  @NonNull
  public final SkinCompatLinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvStockSearchResult;

  @NonNull
  public final RecyclerView rvWatchStock;

  /**
   * Subclasses must pass views in this parameter order. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected QuoteOverlayListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etStockSearch, ImageView ivStockSearchClear, TextView listTopTitleTv,
      FrameLayout llSearch, SkinCompatLinearLayout rootLayout, RecyclerView rvStockSearchResult,
      RecyclerView rvWatchStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etStockSearch = etStockSearch;
    this.ivStockSearchClear = ivStockSearchClear;
    this.listTopTitleTv = listTopTitleTv;
    this.llSearch = llSearch;
    this.rootLayout = rootLayout;
    this.rvStockSearchResult = rvStockSearchResult;
    this.rvWatchStock = rvWatchStock;
  }

  public static QuoteOverlayListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuoteOverlayListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with DataBindingUtil.getDefaultComponent(), as
    // the other component-less overloads also do with their deprecated counterparts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteOverlayListViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (QuoteOverlayListViewBinding)bind(bindingComponent, view, R.layout.quote_overlay_list_view);
  }

  @Deprecated
  @NonNull
  public static QuoteOverlayListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (QuoteOverlayListViewBinding)inflateInternal(inflater, R.layout.quote_overlay_list_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static QuoteOverlayListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteOverlayListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return (QuoteOverlayListViewBinding)inflateInternal(inflater, R.layout.quote_overlay_list_view, null, false, bindingComponent);
  }
}
