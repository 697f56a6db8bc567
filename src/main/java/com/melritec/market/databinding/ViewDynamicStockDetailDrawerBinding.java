/*
 * Exposes nine views of view_dynamic_stock_detail_drawer as final fields set once in the
 * constructor. They include two ChatGptIconView instances, a TabPageIndicator and a ViewPager.
 * Three static factories return the binding: two inflate the layout and one binds a view already
 * inflated from it, each through DataBindingUtil's default component.
 * ViewDynamicStockDetailDrawerBindingImpl calls the constructor with views taken from its mapped
 * slots.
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

/** Data binding of R.layout.view_dynamic_stock_detail_drawer: its readers' views. */
public abstract class ViewDynamicStockDetailDrawerBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View drawerHeader;

  @NonNull
  public final android.widget.TextView drawerTitle;

  @NonNull
  public final android.view.View expandMask;

  @NonNull
  public final com.melritec.android.mdcomment.export.uilib.widget.ChatGptIconView ivChatIcon;

  @NonNull
  public final com.melritec.android.mdcomment.export.uilib.widget.ChatGptIconView ivChatIconBar;

  @NonNull
  public final android.widget.ImageView ivRightIocn;

  @NonNull
  public final com.melritec.android.libui.tab.TabPageIndicator tabIndicator;

  @NonNull
  public final android.view.View topLine;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The arguments follow the implementation's slot order 1 to 9, so reordering them here needs the
   * same change in its super call. Each field is assigned once and is final, so no view can be
   * swapped later.
   */
  protected ViewDynamicStockDetailDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View drawerHeader, android.widget.TextView drawerTitle, android.view.View expandMask, com.melritec.android.mdcomment.export.uilib.widget.ChatGptIconView ivChatIcon, com.melritec.android.mdcomment.export.uilib.widget.ChatGptIconView ivChatIconBar, android.widget.ImageView ivRightIocn, com.melritec.android.libui.tab.TabPageIndicator tabIndicator, android.view.View topLine, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerHeader = drawerHeader;
    this.drawerTitle = drawerTitle;
    this.expandMask = expandMask;
    this.ivChatIcon = ivChatIcon;
    this.ivChatIconBar = ivChatIconBar;
    this.ivRightIocn = ivRightIocn;
    this.tabIndicator = tabIndicator;
    this.topLine = topLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewDynamicStockDetailDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the drawer view takes root's layout params but
    // is not added to it. With attachToRoot true it is added to root.
    return ViewDataBinding.<ViewDynamicStockDetailDrawerBinding>inflateInternal(inflater, R.layout.view_dynamic_stock_detail_drawer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDynamicStockDetailDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the view and supply its layout
    // params.
    return ViewDataBinding.<ViewDynamicStockDetailDrawerBinding>inflateInternal(inflater, R.layout.view_dynamic_stock_detail_drawer, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDynamicStockDetailDrawerBinding bind(@NonNull View view) {
    // Binds a view inflated from view_dynamic_stock_detail_drawer and casts the result to this
    // type.
    return (ViewDynamicStockDetailDrawerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_dynamic_stock_detail_drawer);
  }
}
