/*
 * Binds the view_stock_search_hori_item layout, whose root is a StockSearchHoriItemView with seven
 * children: three TextViews, an AppCompatTextView, an ImageView, a ProgressBar and a
 * RelativeLayout. inflate creates the layout detached, adds it to a parent when asked, and
 * forwards the root to bind. bind resolves the children in alphabetical ID order before casting
 * the root, so a returned binding has every field set.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvvm.ui.widget.StockSearchHoriItemView;

public final class ViewStockSearchHoriItemBinding implements ViewBinding {
  @NonNull
  private final StockSearchHoriItemView rootView;

  @NonNull
  public final ImageView ivStockFollowStatus;

  @NonNull
  public final ProgressBar pbStockFollow;

  @NonNull
  public final RelativeLayout rvStockFollowStatus;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockLiteType;

  /**
   * The only text field typed as AppCompatTextView. The generic lookup result is cast to the
   * variable's type, so if the layout's class does not match, that assignment throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvStockName;

  @NonNull
  public final TextView tvStockType;

  private ViewStockSearchHoriItemBinding(@NonNull StockSearchHoriItemView rootView,
      @NonNull ImageView ivStockFollowStatus, @NonNull ProgressBar pbStockFollow,
      @NonNull RelativeLayout rvStockFollowStatus, @NonNull TextView tvStockCode,
      @NonNull TextView tvStockLiteType, @NonNull AppCompatTextView tvStockName,
      @NonNull TextView tvStockType) {
    this.rootView = rootView;
    this.ivStockFollowStatus = ivStockFollowStatus;
    this.pbStockFollow = pbStockFollow;
    this.rvStockFollowStatus = rvStockFollowStatus;
    this.tvStockCode = tvStockCode;
    this.tvStockLiteType = tvStockLiteType;
    this.tvStockName = tvStockName;
    this.tvStockType = tvStockType;
  }

  @Override
  @NonNull
  public StockSearchHoriItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStockSearchHoriItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created detached and its layout_ attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStockSearchHoriItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout parameters but attachToParent false, then adds the view by
    // hand; with attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_stock_search_hori_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStockSearchHoriItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // If several children are absent, only the first in this order is named: missing
      // pb_stock_follow and tv_stock_type gives a message for pb_stock_follow.
      id = R.id.iv_stock_follow_status;
      ImageView ivStockFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStockFollowStatus == null) {
        break missingId;
      }

      id = R.id.pb_stock_follow;
      ProgressBar pbStockFollow = ViewBindings.findChildViewById(rootView, id);
      if (pbStockFollow == null) {
        break missingId;
      }

      id = R.id.rv_stock_follow_status;
      RelativeLayout rvStockFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStockFollowStatus == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_lite_type;
      TextView tvStockLiteType = ViewBindings.findChildViewById(rootView, id);
      if (tvStockLiteType == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      AppCompatTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_stock_type;
      TextView tvStockType = ViewBindings.findChildViewById(rootView, id);
      if (tvStockType == null) {
        break missingId;
      }

      // The cast runs after all seven lookups, so a missing child is reported before a wrong root
      // type would raise ClassCastException.
      return new ViewStockSearchHoriItemBinding((StockSearchHoriItemView) rootView,
          ivStockFollowStatus, pbStockFollow, rvStockFollowStatus, tvStockCode, tvStockLiteType,
          tvStockName, tvStockType);
    }
    // getResourceName gives the package:id/entry form, for example ending in id/tv_stock_code, and
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
