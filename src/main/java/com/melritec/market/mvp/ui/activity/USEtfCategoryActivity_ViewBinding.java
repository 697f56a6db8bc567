/*
 * Connects the title bar and the category list view from the layout to fields of
 * USEtfCategoryActivity, which are read in its initViews. The one-argument constructor searches
 * the window's decor view, and each lookup fails if the view is absent or of another type. unbind
 * sets both fields to null and may be called only once.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public class USEtfCategoryActivity_ViewBinding implements Unbinder {
  private USEtfCategoryActivity target;

  @UiThread
  public USEtfCategoryActivity_ViewBinding(USEtfCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public USEtfCategoryActivity_ViewBinding(USEtfCategoryActivity target, View source) {
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.marketListView = Utils.findRequiredViewAsType(source, R.id.market_rv_rank_list, "field 'marketListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    USEtfCategoryActivity target = this.target;
    // Clearing target first makes any second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.marketListView = null;
  }
}
