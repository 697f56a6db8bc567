/*
 * Binds the warrant list layout with plain ViewBinding. inflate creates the view tree, and bind
 * looks up four views by id under the root and keeps them, with the root, in final fields. No data
 * binding is involved, so nothing is rebound; callers read the views directly.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailBaseInfoInDerivative;
import com.melritec.market.mvp.ui.widget.warrant.WarrantListView;

/**
 * View binding for R.layout.activity_warrant_list (the warrant list page): the title bar, the
 * underlying's quote row, the list and the empty notice that WarrantListActivity reads.
 */
public final class ActivityWarrantListBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Typed to the derivative quote widget, so callers reach its methods without a cast.
   */
  @NonNull
  public final StockDetailBaseInfoInDerivative underlyingView;

  @NonNull
  public final WarrantListView warrantListView;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityWarrantListBinding(@NonNull View rootView, @NonNull TextView emptyView,
      @NonNull CustomTitleBar titleBar, @NonNull StockDetailBaseInfoInDerivative underlyingView,
      @NonNull WarrantListView warrantListView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.titleBar = titleBar;
    this.underlyingView = underlyingView;
    this.warrantListView = warrantListView;
  }

  /**
   * Returns the view that bind received, the top of this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarrantListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarrantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent with attach false so the inflater still builds layout params for it; the
    // root is added below only when requested.
    View root = inflater.inflate(R.layout.activity_warrant_list, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the views are looked up the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityWarrantListBinding bind(@NonNull View rootView) {
    // findViewById searches the whole tree under rootView, so each id must be unique there. Each
    // result's type is inferred from the matching constructor parameter.
    return new ActivityWarrantListBinding(rootView,
        rootView.findViewById(R.id.empty_view),
        rootView.findViewById(R.id.title_bar),
        rootView.findViewById(R.id.underlying_view),
        rootView.findViewById(R.id.warrant_list_view));
  }
}
