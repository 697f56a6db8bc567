/*
 * Binds the views of the stock_news_horizontal_checkbox layout to typed fields. Callers either
 * inflate the layout through one of the inflate methods, which end in bind, or hand an existing
 * root to bind. Five children are found by id. The sixth field, layoutRoot, is the root itself
 * cast to RelativeLayout, so layoutRoot and getRoot return the same object. A missing child ends
 * binding with an exception that names the first absent id.
 */
package com.melritec.android.mdnews.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdnews.export.R;

public final class StockNewsHorizontalCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGradient;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ImageView stockNewsSubTabIv;

  @NonNull
  public final RecyclerView stockNewsSubTabRv;

  @NonNull
  public final TextView stockNewsSubTabTv;

  @NonNull
  public final View vAnchor;

  private StockNewsHorizontalCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGradient, @NonNull RelativeLayout layoutRoot,
      @NonNull ImageView stockNewsSubTabIv, @NonNull RecyclerView stockNewsSubTabRv,
      @NonNull TextView stockNewsSubTabTv, @NonNull View vAnchor) {
    this.rootView = rootView;
    this.ivGradient = ivGradient;
    this.layoutRoot = layoutRoot;
    this.stockNewsSubTabIv = stockNewsSubTabIv;
    this.stockNewsSubTabRv = stockNewsSubTabRv;
    this.stockNewsSubTabTv = stockNewsSubTabTv;
    this.vAnchor = vAnchor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockNewsHorizontalCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockNewsHorizontalCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to shape layout params; attaching happens below,
    // and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.stock_news_horizontal_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockNewsHorizontalCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id naming the view that failed. Lookups
    // run in order from iv_gradient to v_anchor.
    missingId: {
      id = R.id.iv_gradient;
      ImageView ivGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivGradient == null) {
        break missingId;
      }

      // No lookup here: the root view is itself the layout root. A root of another type throws
      // ClassCastException rather than a missing-id error. Every later lookup resets id before it
      // can break, so the stale iv_gradient id is never reported by mistake.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.stock_news_sub_tab_iv;
      ImageView stockNewsSubTabIv = ViewBindings.findChildViewById(rootView, id);
      if (stockNewsSubTabIv == null) {
        break missingId;
      }

      id = R.id.stock_news_sub_tab_rv;
      RecyclerView stockNewsSubTabRv = ViewBindings.findChildViewById(rootView, id);
      if (stockNewsSubTabRv == null) {
        break missingId;
      }

      id = R.id.stock_news_sub_tab_tv;
      TextView stockNewsSubTabTv = ViewBindings.findChildViewById(rootView, id);
      if (stockNewsSubTabTv == null) {
        break missingId;
      }

      id = R.id.v_anchor;
      View vAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vAnchor == null) {
        break missingId;
      }

      // Reached only when all five children exist; rootView and layoutRoot are passed as the same
      // object.
      return new StockNewsHorizontalCheckboxBinding((RelativeLayout) rootView, ivGradient,
          layoutRoot, stockNewsSubTabIv, stockNewsSubTabRv, stockNewsSubTabTv, vAnchor);
    }
    // Converts the id kept from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
