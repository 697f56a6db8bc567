/*
 * Binds each StockRelatedView field to the child view with its id under a source view, and sets
 * them all back to null on unbind. Each lookup is required: findRequiredViewAsType throws when the
 * id is missing or the view has the wrong type, and its message names the field.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.related;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

import skin.support.widget.SkinCompatLinearLayout;

public final class StockRelatedView_ViewBinding implements Unbinder {
  private StockRelatedView target;

  @UiThread
  public StockRelatedView_ViewBinding(StockRelatedView target) {
    // Uses the target view itself as the root to search for children.
    this(target, target);
  }

  @UiThread
  public StockRelatedView_ViewBinding(StockRelatedView target, View source) {
    this.target = target;

    // Every field below must exist in the inflated layout; a layout without one of these ids fails
    // here at construction rather than later at use.
    target.mTvEntrance = Utils.findRequiredViewAsType(source, R.id.id_entrance, "field 'mTvEntrance'", TextView.class);
    target.mRelatedStockRv = Utils.findRequiredViewAsType(source, R.id.id_related_rv, "field 'mRelatedStockRv'", RecyclerView.class);
    target.mModuleTitle = Utils.findRequiredViewAsType(source, R.id.id_related_module_title, "field 'mModuleTitle'", TextView.class);
    target.mFullDataModeHeadStockInfo = Utils.findRequiredViewAsType(source, R.id.id_related_module_stock_info_head
        , "field 'mFullDataModeHeadStockInfo'", RelativeLayout.class);
    target.mHeadRelatedStockName = Utils.findRequiredViewAsType(source, R.id.related_stock_name, "field 'mHeadRelatedStockName'"
        , TextView.class);
    target.mHeadRelatedStockCode = Utils.findRequiredViewAsType(source, R.id.related_stock_code, "field 'mHeadRelatedStockCode'"
        , TextView.class);
    target.mHeadRelatedStockChange = Utils.findRequiredViewAsType(source, R.id.related_stock_change, "field 'mHeadRelatedStockChange'"
        , TextView.class);
    target.mHeadRelatedStockPrice = Utils.findRequiredViewAsType(source, R.id.related_stock_price, "field 'mHeadRelatedStockPrice'"
        , TextView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.id_related_content_view, "field 'mContentView'"
        , SkinCompatLinearLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.id_related_root_view, "field 'mRootView'"
        , SkinCompatLinearLayout.class);
    target.mHeadRelatedStockTag = Utils.findRequiredViewAsType(source, R.id.related_stock_tag, "field 'mHeadRelatedStockTag'"
        , TextView.class);
  }

  @Override
  public void unbind() {
    StockRelatedView target = this.target;
    // Unbinding a second time throws, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as spent before the fields are reset.
    this.target = null;

    // Nulling the fields lets the target drop its references to the bound child views.
    target.mTvEntrance = null;
    target.mRelatedStockRv = null;
    target.mModuleTitle = null;
    target.mFullDataModeHeadStockInfo = null;
    target.mHeadRelatedStockName = null;
    target.mHeadRelatedStockCode = null;
    target.mHeadRelatedStockChange = null;
    target.mHeadRelatedStockPrice = null;
    target.mContentView = null;
    target.mRootView = null;
    target.mHeadRelatedStockTag = null;
  }
}
