/*
 * Holds the two views of the company product layout. One is a BannerViewPager typed for
 * CompanyImgTxt pages with ItemViewBinder holders; the other is a CommonStockTitleBarView. The
 * inflate and bind factories pass this layout id and the default component to ViewDataBinding,
 * which creates the concrete subclass. That subclass passes the views it finds to the protected
 * constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.adapter.ItemViewBinder;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;
import com.melritec.market.mvvm.entity.CompanyImgTxt;
import com.zhpan.bannerview.BannerViewPager;

/** Data binding of R.layout.stock_new_detailview_company_product: the stock page's company products (its title bar and the products' banner). */
public abstract class StockNewDetailviewCompanyProductBinding extends ViewDataBinding {
  /**
   * The type arguments are not checked at runtime. The subclass hands in a raw BannerViewPager, so
   * these types hold only as long as callers give it CompanyImgTxt items.
   */
  @NonNull
  public final BannerViewPager<CompanyImgTxt, ItemViewBinder<CompanyImgTxt>> banner;

  @NonNull
  public final CommonStockTitleBarView titleBar;

  /**
   * Takes the banner before titleBar. The subclass must keep this order even though it finds the
   * two ids in the other order.
   */
  protected StockNewDetailviewCompanyProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager<CompanyImgTxt, ItemViewBinder<CompanyImgTxt>> banner, CommonStockTitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.titleBar = titleBar;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only supplies layout
   * params.
   */
  @NonNull
  public static StockNewDetailviewCompanyProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<StockNewDetailviewCompanyProductBinding>inflateInternal(inflater, R.layout.stock_new_detailview_company_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the view detached.
   */
  @NonNull
  public static StockNewDetailviewCompanyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StockNewDetailviewCompanyProductBinding>inflateInternal(inflater, R.layout.stock_new_detailview_company_product, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static StockNewDetailviewCompanyProductBinding bind(@NonNull View view) {
    return (StockNewDetailviewCompanyProductBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stock_new_detailview_company_product);
  }
}
