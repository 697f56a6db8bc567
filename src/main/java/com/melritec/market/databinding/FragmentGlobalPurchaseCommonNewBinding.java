/*
 * Gives typed access to the nineteen views of the global purchase layout: an AppBarLayout, a
 * SmartRefreshLayout, two RecyclerViews, three SilentCheckBox switches, and assorted text, image
 * and layout views under a CoordinatorLayout root. It declares no bindable variables, so the class
 * acts purely as a view holder, and the concrete subclass supplies the views through the protected
 * constructor. The static inflate and bind overloads choose between the default component and an
 * explicit one, and between attaching to a parent or not.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.market.R;
import com.melritec.market.mvvm.ui.widget.GlobalPurchaseContainerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGlobalPurchaseCommonNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SmartRefreshLayout commonRefreshLayout;

  @NonNull
  public final SilentCheckBox descSwitch;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final GlobalPurchaseContainerView containerView;

  @NonNull
  public final View lineDiv;

  @NonNull
  public final TextView lastPriceSort;

  @NonNull
  public final TextView rateSort;

  @NonNull
  public final ImageView bottomRefreshIcon;

  @NonNull
  public final RelativeLayout followSortLayout;

  @NonNull
  public final RecyclerView followsList;

  @NonNull
  public final RecyclerView cateTabList;

  @NonNull
  public final TextView stockNameText;

  @NonNull
  public final SilentCheckBox pennySwitch;

  @NonNull
  public final SilentCheckBox quoteSwitch;

  @NonNull
  public final ImageView rankFilter;

  /**
   * Root of the layout, filled from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final FrameLayout tabContainer;

  /**
   * Filled from the slot registered for R.id.v_anchor rather than from a same-named id; several
   * other fields work the same way, for example followsList comes from R.id.market_rv_follows.
   */
  @NonNull
  public final View anchorView;

  /**
   * Argument order is fixed by the subclass call that casts each bindings slot, so adding or
   * reordering a view means changing both sides together.
   */
  protected FragmentGlobalPurchaseCommonNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, SmartRefreshLayout commonRefreshLayout,
      SilentCheckBox descSwitch, TextView filterTitle, GlobalPurchaseContainerView containerView,
      View lineDiv, TextView lastPriceSort, TextView rateSort, ImageView bottomRefreshIcon,
      RelativeLayout followSortLayout, RecyclerView followsList, RecyclerView cateTabList,
      TextView stockNameText, SilentCheckBox pennySwitch, SilentCheckBox quoteSwitch,
      ImageView rankFilter, CoordinatorLayout rootLayout, FrameLayout tabContainer, View anchorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.commonRefreshLayout = commonRefreshLayout;
    this.descSwitch = descSwitch;
    this.filterTitle = filterTitle;
    this.containerView = containerView;
    this.lineDiv = lineDiv;
    this.lastPriceSort = lastPriceSort;
    this.rateSort = rateSort;
    this.bottomRefreshIcon = bottomRefreshIcon;
    this.followSortLayout = followSortLayout;
    this.followsList = followsList;
    this.cateTabList = cateTabList;
    this.stockNameText = stockNameText;
    this.pennySwitch = pennySwitch;
    this.quoteSwitch = quoteSwitch;
    this.rankFilter = rankFilter;
    this.rootLayout = rootLayout;
    this.tabContainer = tabContainer;
    this.anchorView = anchorView;
  }

  @NonNull
  public static FragmentGlobalPurchaseCommonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless the app has set a
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlobalPurchaseCommonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds the result; when attachToRoot is true, the root view is added
    // to root before the binding is returned.
    return ViewDataBinding.<FragmentGlobalPurchaseCommonNewBinding>inflateInternal(inflater, R.layout.fragment_global_purchase_common_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGlobalPurchaseCommonNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlobalPurchaseCommonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<FragmentGlobalPurchaseCommonNewBinding>inflateInternal(inflater, R.layout.fragment_global_purchase_common_new, null, false, component);
  }

  public static FragmentGlobalPurchaseCommonNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlobalPurchaseCommonNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from fragment_global_purchase_common_new, because the
    // cast assumes the binding returned is for that layout.
    return (FragmentGlobalPurchaseCommonNewBinding)bind(component, view, R.layout.fragment_global_purchase_common_new);
  }
}
