/*
 * Declares typed view handles for an industry map node layout and the static entry points that
 * produce them. Both inflate overloads and bind pass the layout id and the library's default
 * component to the data binding library. The library's mapper then constructs the concrete
 * subclass, so callers never call the constructor themselves. Every field is final and is filled
 * once by that subclass's constructor.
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

/** Data binding of R.layout.market_item_industry_map: a node of the industry map: name, change, stock count, level icon and the spacer lines. */
public abstract class MarketItemIndustryMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLevel;

  @NonNull
  public final android.view.View layoutNode;

  @NonNull
  public final android.widget.LinearLayout llGroupSpace;

  @NonNull
  public final android.widget.LinearLayout llLines;

  @NonNull
  public final android.widget.LinearLayout llLinesSpace;

  @NonNull
  public final android.widget.TextView tvChg;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvStockNum;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass in this
   * document passes 0.
   */
  protected MarketItemIndustryMapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLevel, android.view.View layoutNode, android.widget.LinearLayout llGroupSpace, android.widget.LinearLayout llLines, android.widget.LinearLayout llLinesSpace, android.widget.TextView tvChg, android.widget.TextView tvName, android.widget.TextView tvStockNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.layoutNode = layoutNode;
    this.llGroupSpace = llGroupSpace;
    this.llLines = llLines;
    this.llLinesSpace = llLinesSpace;
    this.tvChg = tvChg;
    this.tvName = tvName;
    this.tvStockNum = tvStockNum;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * is not yet a child of root.
   */
  @NonNull
  public static MarketItemIndustryMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketItemIndustryMapBinding>inflateInternal(inflater, R.layout.market_item_industry_map, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, layout attributes on the layout's root element get no LayoutParams until the
   * caller adds the view to a parent.
   */
  @NonNull
  public static MarketItemIndustryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketItemIndustryMapBinding>inflateInternal(inflater, R.layout.market_item_industry_map, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree already inflated from this layout; the cast relies on the mapper producing
   * this type for the layout id.
   */
  public static MarketItemIndustryMapBinding bind(@NonNull View view) {
    return (MarketItemIndustryMapBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_item_industry_map);
  }
}
