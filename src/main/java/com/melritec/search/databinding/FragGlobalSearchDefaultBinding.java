/*
 * Gives typed access to the views of the default search page, together with the
 * GlobalSearchViewModel that the layout binds against. The views include a banner, hot and history
 * titles, a clear-history control, flexbox and expandable flex layouts, two lists, a nested scroll
 * view, a jelly layout and an empty hint. Views are fixed at construction, and the view model is
 * the single binding variable, set through the abstract setVm. Inflate and bind overloads use the
 * default binding component when none is given, and all of them pass the
 * frag_global_search_default layout id.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.flexbox.FlexboxLayout;
import com.melritec.android.mdmarket.export.view.CommonBannerView;
import com.melritec.android.mdmarket.export.view.FlexMoreLayout;
import com.melritec.search.viewmodel.GlobalSearchViewModel;

import global.longbridge.libpierui.scroll.JellyLayout;

public abstract class FragGlobalSearchDefaultBinding extends ViewDataBinding {
  @NonNull
  public final CommonBannerView bannerView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FlexMoreLayout flexMoreLayout;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final JellyLayout jellyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvEmptyHint;

  /**
   * The view model that the layout's expressions read. It starts null, and getVm returns whatever
   * was last stored here.
   */
  @Bindable
  protected GlobalSearchViewModel vm;

  /**
   * Stores the thirteen views found by the concrete subclass. The parameter order must match the
   * order in which the subclass passes them. Several parameters share a type, such as the four
   * TextViews, so a swap would still compile but bind the wrong views.
   */
  protected FragGlobalSearchDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBannerView bannerView, ConstraintLayout constraintLayout,
      FlexMoreLayout flexMoreLayout, FlexboxLayout flexboxLayout, ImageView ivClear,
      JellyLayout jellyLayout, RecyclerView recyclerView, NestedScrollView nestedScrollView,
      EpoxyRecyclerView epoxyRecyclerView, TextView tvHotTitle, TextView tvHistoryTitle,
      TextView tvClearHistory, TextView tvEmptyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.constraintLayout = constraintLayout;
    this.flexMoreLayout = flexMoreLayout;
    this.flexboxLayout = flexboxLayout;
    this.ivClear = ivClear;
    this.jellyLayout = jellyLayout;
    this.recyclerView = recyclerView;
    this.nestedScrollView = nestedScrollView;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.tvHotTitle = tvHotTitle;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvClearHistory = tvClearHistory;
    this.tvEmptyHint = tvEmptyHint;
  }

  /**
   * Concrete subclasses decide how a new view model is stored and when the views are refreshed
   * from it.
   */
  public abstract void setVm(@Nullable GlobalSearchViewModel vm);

  @Nullable
  public GlobalSearchViewModel getVm() {
    return vm;
  }

  @NonNull
  public static FragGlobalSearchDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragGlobalSearchDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the root element are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragGlobalSearchDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return (FragGlobalSearchDefaultBinding)(FragGlobalSearchDefaultBinding)ViewDataBinding.inflateInternal(inflater, com.melritec.search.R.layout.frag_global_search_default, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragGlobalSearchDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragGlobalSearchDefaultBinding)(FragGlobalSearchDefaultBinding)ViewDataBinding.inflateInternal(inflater, com.melritec.search.R.layout.frag_global_search_default, null, false, component);
  }

  public static FragGlobalSearchDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragGlobalSearchDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of frag_global_search_default, since the result is cast
    // to this class.
    return (FragGlobalSearchDefaultBinding)bind(component, view, com.melritec.search.R.layout.frag_global_search_default);
  }
}
