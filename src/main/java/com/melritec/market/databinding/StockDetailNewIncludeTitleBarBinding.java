/*
 * Declares the typed handle for the stock_detail_new_include_title_bar layout. It holds final
 * references to the back and share buttons, the help, title, more, share and tips text views, and
 * a divider, plus four bindable variables. Each variable has an abstract setter, which the
 * concrete subclass implements to store the value and schedule the views that use it, and a getter
 * that returns the stored field. The static inflate and bind overloads pass the layout id to
 * ViewDataBinding, which creates the subclass and hands the located views to the protected
 * constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import global.longbridge.libpierui.widget.DrawableCenterTextView;
import com.melritec.market.R;

/**
 * Views are assigned once in the constructor; the m-prefixed fields hold variable values and stay
 * null until they are set.
 */
public abstract class StockDetailNewIncludeTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final DrawableCenterTextView helpText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final View divider;

  /**
   * These are Boolean objects, not primitives, so null means not set, and the getters return null
   * in that case.
   */
  @Bindable
  protected Boolean mShowShare;

  @Bindable
  protected Boolean mShowTips;

  /**
   * Holds the title text variable; it is null until setTitle runs.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mShowMore;

  /**
   * _localFieldCount is passed to the base class as the number of observed local fields the
   * concrete subclass tracks.
   */
  protected StockDetailNewIncludeTitleBarBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, ImageView backButton,
                                                 ImageView shareButton,
                                                 DrawableCenterTextView helpText,
                                                 TextView titleText, TextView moreText,
                                                 TextView shareText, TextView tipsText,
                                                 View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.helpText = helpText;
    this.titleText = titleText;
    this.moreText = moreText;
    this.shareText = shareText;
    this.tipsText = tipsText;
    this.divider = divider;
  }

  /**
   * Abstract: the subclass stores mShowShare and decides which views to redraw.
   */
  public abstract void setShowShare(@Nullable Boolean showShare);

  @Nullable
  public Boolean getShowShare() {
    return mShowShare;
  }

  public abstract void setShowTips(@Nullable Boolean showTips);

  @Nullable
  public Boolean getShowTips() {
    return mShowTips;
  }

  /**
   * Abstract like the Boolean setters, and the value may be null.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setShowMore(@Nullable Boolean showMore);

  @Nullable
  public Boolean getShowMore() {
    return mShowMore;
  }

  @NonNull
  public static StockDetailNewIncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
    // Without a component argument, the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockDetailNewIncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockDetailNewIncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot,
                                                             @Nullable Object component) {
    // Marked @Deprecated, but the plain overloads route here; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<StockDetailNewIncludeTitleBarBinding>inflateInternal(inflater, R.layout.stock_detail_new_include_title_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StockDetailNewIncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
    // With a null parent and false, the root view comes back detached.
    return ViewDataBinding.<StockDetailNewIncludeTitleBarBinding>inflateInternal(inflater, R.layout.stock_detail_new_include_title_bar, null, false, component);
  }

  public static StockDetailNewIncludeTitleBarBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockDetailNewIncludeTitleBarBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
    // The base bind looks up a binding for the view built from this layout id; the cast narrows
    // the result to this type.
    return (StockDetailNewIncludeTitleBarBinding)bind(component, view, R.layout.stock_detail_new_include_title_bar);
  }
}
