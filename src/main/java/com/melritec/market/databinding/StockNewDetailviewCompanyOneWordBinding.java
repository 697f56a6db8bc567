/*
 * Declares the typed fields for the stock_new_detailview_company_one_word layout, two image views,
 * two text views and a GabrielleViewFlipper, together with two bindable Boolean variables,
 * showWiki and showLine. The static bind and inflate overloads use DataBindingUtil's default
 * component when none is given. They cast the result of ViewDataBinding's bind or inflateInternal
 * for this layout id. Setters for the two variables are abstract, so a subclass decides how a new
 * value reaches the views.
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

import com.melritec.common.uiLib.GabrielleViewFlipper;
import com.melritec.market.R;

public abstract class StockNewDetailviewCompanyOneWordBinding extends ViewDataBinding {
  /**
   * Null until a setter stores a value; being a boxed Boolean, it can also be set back to null.
   */
  @Bindable
  protected Boolean mShowWiki;

  @Bindable
  protected Boolean mShowLine;

  @NonNull
  public final ImageView wikiIcon;

  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final GabrielleViewFlipper viewFlipper;

  protected StockNewDetailviewCompanyOneWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView wikiIcon, ImageView companyIcon, TextView titleText,
      TextView contentText, GabrielleViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wikiIcon = wikiIcon;
    this.companyIcon = companyIcon;
    this.titleText = titleText;
    this.contentText = contentText;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static StockNewDetailviewCompanyOneWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockNewDetailviewCompanyOneWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * getShowWiki reads mShowWiki directly, so an implementation must write that field for the
   * getter to return the new value.
   */
  public abstract void setShowWiki(@Nullable Boolean showWiki);

  @Nullable
  public Boolean getShowWiki() {
    return mShowWiki;
  }

  public abstract void setShowLine(@Nullable Boolean showLine);

  /**
   * Returns whatever was last stored, including null.
   */
  @Nullable
  public Boolean getShowLine() {
    return mShowLine;
  }

  @Deprecated
  public static StockNewDetailviewCompanyOneWordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StockNewDetailviewCompanyOneWordBinding)bind(component, view, R.layout.stock_new_detailview_company_one_word);
  }

  @Deprecated
  @NonNull
  public static StockNewDetailviewCompanyOneWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StockNewDetailviewCompanyOneWordBinding)inflateInternal(inflater, R.layout.stock_new_detailview_company_one_word, root, attachToRoot, component);
  }

  @NonNull
  public static StockNewDetailviewCompanyOneWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockNewDetailviewCompanyOneWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not in any container
    // yet.
    return (StockNewDetailviewCompanyOneWordBinding)inflateInternal(inflater, R.layout.stock_new_detailview_company_one_word, null, false, component);
  }
}
