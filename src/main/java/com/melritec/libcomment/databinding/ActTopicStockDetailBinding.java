/*
 * Keeps typed references to twelve views of the topic stock detail layout and gives the static
 * ways to get a binding for it. inflate creates the tree from the layout, and bind wraps a tree
 * that already exists. In both cases ViewDataBinding builds the subclass, which passes the views
 * found by id into the protected constructor. The fields are final and set only there, so they
 * point at the same views for the whole life of the binding.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.libcomment.R;
import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

/**
 * Data-binding base for act_topic_stock_detail: the title bar with its back, balance, condition and share buttons, the stock line (type, name, price, rate) and the page container
 */
public abstract class ActTopicStockDetailBinding extends ViewDataBinding {
  /**
   * Container for the page content below the stock line.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Row holding the stock type, name, price and rate views.
   */
  @NonNull
  public final LinearLayout llStockInfo;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The four title-bar buttons share one widget type, so a mix-up between them is not caught by
   * the compiler.
   */
  @NonNull
  public final SupportDrawableSizeTextView titleBarBack;

  @NonNull
  public final SupportDrawableSizeTextView titleBarBalance;

  @NonNull
  public final SupportDrawableSizeTextView titleBarCondition;

  @NonNull
  public final SupportDrawableSizeTextView titleBarShare;

  /**
   * Main row of the title bar.
   */
  @NonNull
  public final LinearLayout titleLlMain;

  /**
   * Typed as AppCompatTextView, unlike its three TextView siblings, so AppCompat calls work on it
   * without a cast.
   */
  @NonNull
  public final AppCompatTextView tvTopicStockName;

  @NonNull
  public final TextView tvTopicStockPrice;

  @NonNull
  public final TextView tvTopicStockRate;

  @NonNull
  public final TextView tvTopicStockType;

  /**
   * Argument order must match the order in which the subclass passes the cast views; parameters of
   * the same type, such as titleBarBack and titleBarBalance, still compile if swapped, so a swap
   * only shows at run time.
   */
  protected ActTopicStockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, LinearLayout llStockInfo, ConstraintLayout rootLayout, SupportDrawableSizeTextView titleBarBack, SupportDrawableSizeTextView titleBarBalance, SupportDrawableSizeTextView titleBarCondition, SupportDrawableSizeTextView titleBarShare, LinearLayout titleLlMain, AppCompatTextView tvTopicStockName, TextView tvTopicStockPrice, TextView tvTopicStockRate, TextView tvTopicStockType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.llStockInfo = llStockInfo;
    this.rootLayout = rootLayout;
    this.titleBarBack = titleBarBack;
    this.titleBarBalance = titleBarBalance;
    this.titleBarCondition = titleBarCondition;
    this.titleBarShare = titleBarShare;
    this.titleLlMain = titleLlMain;
    this.tvTopicStockName = tvTopicStockName;
    this.tvTopicStockPrice = tvTopicStockPrice;
    this.tvTopicStockRate = tvTopicStockRate;
    this.tvTopicStockType = tvTopicStockType;
  }

  @NonNull
  public static ActTopicStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTopicStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the tree to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ActTopicStockDetailBinding>inflateInternal(inflater, R.layout.act_topic_stock_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActTopicStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is returned detached and the layout params on the layout's
    // root are not applied.
    return ViewDataBinding.<ActTopicStockDetailBinding>inflateInternal(inflater, R.layout.act_topic_stock_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActTopicStockDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTopicStockDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the subclass; the cast holds only for views inflated from
    // act_topic_stock_detail.
    return (ActTopicStockDetailBinding)bind(component, view, R.layout.act_topic_stock_detail);
  }
}
