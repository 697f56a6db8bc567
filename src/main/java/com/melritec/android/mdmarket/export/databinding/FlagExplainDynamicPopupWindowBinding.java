/*
 * Holds typed references to the three views of the dynamic flag explain popup layout, whose list
 * view is a MaxHeightRecyclerView. As with the other popup binding, inflate attaches the layout's
 * views directly to a required parent and then binds that parent as the root. bind resolves each
 * view by id and throws with the resource name of the first one missing, so a binding always comes
 * with all of its views.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.recyclerview.MaxHeightRecyclerView;
import com.melritec.android.mdmarket.export.R;

public final class FlagExplainDynamicPopupWindowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View flagExplainBgView;

  @NonNull
  public final LinearLayout flagExplainContainerView;

  @NonNull
  public final MaxHeightRecyclerView rvStockFlagExplain;

  private FlagExplainDynamicPopupWindowBinding(@NonNull View rootView,
      @NonNull View flagExplainBgView, @NonNull LinearLayout flagExplainContainerView,
      @NonNull MaxHeightRecyclerView rvStockFlagExplain) {
    this.rootView = rootView;
    this.flagExplainBgView = flagExplainBgView;
    this.flagExplainContainerView = flagExplainContainerView;
    this.rvStockFlagExplain = rvStockFlagExplain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory and becomes the root returned by getRoot; the layout's views are added
   * to it as children.
   */
  @NonNull
  public static FlagExplainDynamicPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check gives a clear "parent" error instead of a failure deep inside inflation
    // or lookup.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.flag_explain_dynamic_popup_window, parent);
    return bind(parent);
  }

  @NonNull
  public static FlagExplainDynamicPopupWindowBinding bind(@NonNull View rootView) {
    // On a break, id names the first missing view, checked in the order bg view, container view,
    // recycler view.
    int id;
    missingId: {
      id = R.id.flag_explain_bg_view;
      View flagExplainBgView = ViewBindings.findChildViewById(rootView, id);
      if (flagExplainBgView == null) {
        break missingId;
      }

      id = R.id.flag_explain_container_view;
      LinearLayout flagExplainContainerView = ViewBindings.findChildViewById(rootView, id);
      if (flagExplainContainerView == null) {
        break missingId;
      }

      id = R.id.rv_stock_flag_explain;
      // The generic lookup returns whatever view carries this id, so a view there that is not a
      // MaxHeightRecyclerView causes a ClassCastException, not the missing-view error.
      MaxHeightRecyclerView rvStockFlagExplain = ViewBindings.findChildViewById(rootView, id);
      if (rvStockFlagExplain == null) {
        break missingId;
      }

      return new FlagExplainDynamicPopupWindowBinding(rootView, flagExplainBgView,
          flagExplainContainerView, rvStockFlagExplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
