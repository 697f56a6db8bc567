/*
 * Typed access to the hot board layout's ten views and to its one variable, the
 * HotAttentionViewModel vm. The static inflate and bind methods go through ViewDataBinding with
 * the default binding component and cast the result to this type. The subclass finds the views,
 * passes them to the constructor in a fixed order, and implements setVm to store the model and
 * schedule a rebind. getVm only reads the field, so it returns null until setVm or setVariable has
 * run.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.ac_market_hot_board: the hot board page: cover, titles, news list, the constituent stock drawer and its scroll view. */
public abstract class AcMarketHotBoardBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.android.libui.drawer.VerticalDrawerLayout drawerLayout;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivTitleBg;

  @NonNull
  public final android.widget.TextView leftTitle;

  @NonNull
  public final android.view.View newsHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNews;

  @NonNull
  public final com.melritec.android.libui.drawer.DrawerLayoutScrollView scrollView;

  @NonNull
  public final com.melritec.market.mvp.ui.widget.ConstituentStockDrawerView stockDrawer;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final com.melritec.common.uiLib.CustomTitleBar titleBar;

  @Bindable
  protected com.melritec.market.mvvm.viewmodel.HotAttentionViewModel mVm;

  /**
   * The ten view arguments must come in this order, because the subclass passes bindings[1] to
   * bindings[10] in the same sequence.
   */
  protected AcMarketHotBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.android.libui.drawer.VerticalDrawerLayout drawerLayout, android.widget.ImageView ivCover, android.widget.ImageView ivTitleBg, android.widget.TextView leftTitle, android.view.View newsHeader, androidx.recyclerview.widget.RecyclerView rvNews, com.melritec.android.libui.drawer.DrawerLayoutScrollView scrollView, com.melritec.market.mvp.ui.widget.ConstituentStockDrawerView stockDrawer, android.widget.TextView subtitle, com.melritec.common.uiLib.CustomTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.ivCover = ivCover;
    this.ivTitleBg = ivTitleBg;
    this.leftTitle = leftTitle;
    this.newsHeader = newsHeader;
    this.rvNews = rvNews;
    this.scrollView = scrollView;
    this.stockDrawer = stockDrawer;
    this.subtitle = subtitle;
    this.titleBar = titleBar;
  }

  /**
   * Abstract so the concrete binding can store the model, mark it dirty and request a rebind in
   * one call.
   */
  public abstract void setVm(@Nullable com.melritec.market.mvvm.viewmodel.HotAttentionViewModel vm);

  @Nullable
  public com.melritec.market.mvvm.viewmodel.HotAttentionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AcMarketHotBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent's layout params apply to the root, and the root is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<AcMarketHotBoardBinding>inflateInternal(inflater, R.layout.ac_market_hot_board, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcMarketHotBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params wait until the caller adds it to
    // a container.
    return ViewDataBinding.<AcMarketHotBoardBinding>inflateInternal(inflater, R.layout.ac_market_hot_board, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AcMarketHotBoardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from ac_market_hot_board; vm stays null until it is set.
    return (AcMarketHotBoardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ac_market_hot_board);
  }
}
