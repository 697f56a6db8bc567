/*
 * Binds the list header layout. bind finds five required children under a root by id and builds
 * the binding only when all of them exist; otherwise it throws a NullPointerException that names
 * the first missing id. inflate attaches the layout to the caller's parent and then binds that
 * parent, which becomes the root.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.SyncHorizontalScrollView;

/**
 * The fields map ids to shorter names: scrollView to header_horizontal_scrollview, arrowLeft to
 * iv_arrow_left, header to ll_header, headerContainer to ll_header_0, and headerName to
 * tv_header_name.
 */
public final class WealthLayoutStockHoldListHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SyncHorizontalScrollView scrollView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final TextView headerName;

  private WealthLayoutStockHoldListHeaderBinding(@NonNull View rootView,
      @NonNull SyncHorizontalScrollView scrollView, @NonNull ImageView arrowLeft,
      @NonNull LinearLayout header, @NonNull RelativeLayout headerContainer,
      @NonNull TextView headerName) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.arrowLeft = arrowLeft;
    this.header = header;
    this.headerContainer = headerContainer;
    this.headerName = headerName;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind, which after inflate is the caller's parent.
    return rootView;
  }

  @NonNull
  public static WealthLayoutStockHoldListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Always attaches to parent. The returned view is unused, because bind(parent) finds the
    // children under parent.
    inflater.inflate(R.layout.wealth_layout_stock_hold_list_header, parent);
    return bind(parent);
  }

  @NonNull
  public static WealthLayoutStockHoldListHeaderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id so the error can name it.
    int id;
    // Checks run in the order below, so when several ids are absent only the first one, starting
    // with header_horizontal_scrollview, is reported.
    missingId: {
      id = R.id.header_horizontal_scrollview;
      SyncHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ll_header_0;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      return new WealthLayoutStockHoldListHeaderBinding(rootView, scrollView, arrowLeft, header,
          headerContainer, headerName);
    }
    // The message uses the full resource name from getResourceName instead of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
