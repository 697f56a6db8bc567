/*
 * Declares the news row binding for the item_stock_important_news layout. It holds three view
 * references, set once by the subclass constructor, and four bindable variables: a
 * StockTopNewsBean item plus the showArrow, showDesc and showTitle flags. The subclass implements
 * their setters, and the getters return the stored fields. Static inflate and bind methods create
 * the subclass through ViewDataBinding with the default component.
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

/** Data binding of R.layout.item_stock_important_news: an important news row: type icon, title and collapsible description. */
public abstract class ItemStockImportantNewsBinding extends ViewDataBinding {
  /**
   * Typed as CollapsibleTextView, so the view at this id must be of that class or the subclass
   * cast fails.
   */
  @NonNull
  public final com.melritec.android.libui.textview.CollapsibleTextView description;

  @NonNull
  public final android.widget.ImageView imgType;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected com.melritec.market.mvvm.entity.StockTopNewsBean mItem;

  /**
   * The three flags are boxed Booleans, so each can be null as well as true or false, and each is
   * null until its setter runs.
   */
  @Bindable
  protected java.lang.Boolean mShowArrow;

  @Bindable
  protected java.lang.Boolean mShowDesc;

  @Bindable
  protected java.lang.Boolean mShowTitle;

  /**
   * Views are taken in alphabetical order of their ids (description, img type, title), matching
   * slots 1 to 3 in the subclass.
   */
  protected ItemStockImportantNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.android.libui.textview.CollapsibleTextView description, android.widget.ImageView imgType, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.imgType = imgType;
    this.title = title;
  }

  public abstract void setItem(@Nullable com.melritec.market.mvvm.entity.StockTopNewsBean item);

  @Nullable
  public com.melritec.market.mvvm.entity.StockTopNewsBean getItem() {
    return mItem;
  }

  /**
   * Implementations set one dirty bit, notify listeners of the property and request a rebind.
   */
  public abstract void setShowArrow(@Nullable java.lang.Boolean showArrow);

  @Nullable
  public java.lang.Boolean getShowArrow() {
    return mShowArrow;
  }

  public abstract void setShowDesc(@Nullable java.lang.Boolean showDesc);

  @Nullable
  public java.lang.Boolean getShowDesc() {
    return mShowDesc;
  }

  public abstract void setShowTitle(@Nullable java.lang.Boolean showTitle);

  @Nullable
  public java.lang.Boolean getShowTitle() {
    return mShowTitle;
  }

  @NonNull
  public static ItemStockImportantNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemStockImportantNewsBinding>inflateInternal(inflater, R.layout.item_stock_important_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStockImportantNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemStockImportantNewsBinding>inflateInternal(inflater, R.layout.item_stock_important_news, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStockImportantNewsBinding bind(@NonNull View view) {
    return (ItemStockImportantNewsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_stock_important_news);
  }
}
