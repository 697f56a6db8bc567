/*
 * Binds item_industrialchain_inner_view to typed fields, rooted at a LinearLayout. The root is
 * stored twice: as rootView, returned by getRoot, and as the public container field. Both inflate
 * overloads end in bind, which casts the root and then finds six children by ID. bind throws,
 * naming the first missing ID, if any lookup fails.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CommonChgTextView;
import com.melritec.market.R;

public final class ItemIndustrialchainInnerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Not looked up by ID. bind fills this field with the root view itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameSubText;

  @NonNull
  public final CommonChgTextView stockUpText;

  @NonNull
  public final TextView stockUpNameText;

  /**
   * Called only from bind once all six lookups have succeeded.
   */
  private ItemIndustrialchainInnerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull LinearLayout container, @NonNull LinearLayout dataLayout,
      @NonNull TextView nameText, @NonNull TextView nameSubText,
      @NonNull CommonChgTextView stockUpText, @NonNull TextView stockUpNameText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.container = container;
    this.dataLayout = dataLayout;
    this.nameText = nameText;
    this.nameSubText = nameSubText;
    this.stockUpText = stockUpText;
    this.stockUpNameText = stockUpNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndustrialchainInnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndustrialchainInnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is what bind receives. Attaching
    // happens manually afterward.
    View root = inflater.inflate(R.layout.item_industrialchain_inner_view, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndustrialchainInnerViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout throws
      // ClassCastException even if every child exists.
      LinearLayout root = (LinearLayout) rootView;

      // Lookups run in order, and the first null exits the block with id set to that view's ID.
      id = R.id.iv_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.ll_data_new;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_name_sub;
      TextView nameSubText = ViewBindings.findChildViewById(rootView, id);
      if (nameSubText == null) {
        break missingId;
      }

      id = R.id.tv_stock_up;
      CommonChgTextView stockUpText = ViewBindings.findChildViewById(rootView, id);
      if (stockUpText == null) {
        break missingId;
      }

      id = R.id.tv_stock_up_name;
      TextView stockUpNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockUpNameText == null) {
        break missingId;
      }

      // rootView and root are the same object, so getRoot() and container return one view.
      return new ItemIndustrialchainInnerViewBinding((LinearLayout) rootView, arrow, root,
          dataLayout, nameText, nameSubText, stockUpText, stockUpNameText);
    }
    // Resolves the failing ID to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
