/*
 * Exposes the value column title TextView of the item_stock_detail_style_score_header layout. The
 * static methods inflate or wrap that layout through DataBindingUtil and return the subclass,
 * which passes the view to the constructor; with no variables, the title text is set on the field
 * directly.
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

/** Data binding of R.layout.item_stock_detail_style_score_header: the style score list's header: its value column title. */
public abstract class ItemStockDetailStyleScoreHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvValueTitle;

  /**
   * The one view arrives cast from slot 1 of the subclass's id array.
   */
  protected ItemStockDetailStyleScoreHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvValueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValueTitle = tvValueTitle;
  }

  /**
   * With attachToRoot false the parent only lends layout params; with true the header is added to
   * it.
   */
  @NonNull
  public static ItemStockDetailStyleScoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemStockDetailStyleScoreHeaderBinding>inflateInternal(inflater, R.layout.item_stock_detail_style_score_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent the root's layout_ attributes are dropped.
   */
  @NonNull
  public static ItemStockDetailStyleScoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemStockDetailStyleScoreHeaderBinding>inflateInternal(inflater, R.layout.item_stock_detail_style_score_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout and casts the library's result to this type.
   */
  public static ItemStockDetailStyleScoreHeaderBinding bind(@NonNull View view) {
    return (ItemStockDetailStyleScoreHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_stock_detail_style_score_header);
  }
}
