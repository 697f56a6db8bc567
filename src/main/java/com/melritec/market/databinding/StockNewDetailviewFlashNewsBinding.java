/*
 * Exposes the two views of the flash news layout, a delete ImageView and a NoticeView, to code
 * that inflates or binds it. The static factories pass this layout id and the default binding
 * component to ViewDataBinding. ViewDataBinding builds the concrete subclass, which hands the
 * views it finds to the protected constructor.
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

/** Data binding of R.layout.stock_new_detailview_flash_news: the stock page's flash news bar: its notice flipper and close icon. */
public abstract class StockNewDetailviewFlashNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgDel;

  @NonNull
  public final global.longbridge.libpierui.widget.NoticeView noticeView;

  /**
   * _localFieldCount sizes the library's table of observed fields; the concrete subclass passes 0.
   */
  protected StockNewDetailviewFlashNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgDel, global.longbridge.libpierui.widget.NoticeView noticeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDel = imgDel;
    this.noticeView = noticeView;
  }

  /**
   * With attachToRoot false, root only provides layout params for the new view.
   */
  @NonNull
  public static StockNewDetailviewFlashNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<StockNewDetailviewFlashNewsBinding>inflateInternal(inflater, R.layout.stock_new_detailview_flash_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the view comes back detached.
   */
  @NonNull
  public static StockNewDetailviewFlashNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StockNewDetailviewFlashNewsBinding>inflateInternal(inflater, R.layout.stock_new_detailview_flash_news, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; nothing new is inflated.
   */
  public static StockNewDetailviewFlashNewsBinding bind(@NonNull View view) {
    return (StockNewDetailviewFlashNewsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stock_new_detailview_flash_news);
  }
}
