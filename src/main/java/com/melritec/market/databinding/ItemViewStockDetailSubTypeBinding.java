/*
 * Binds the item_view_stock_detail_sub_type layout. Its LinearLayout root contains an icon, a
 * content LinearLayout, a title and two separator views. inflate creates the view tree and hands
 * it to bind, and bind can also be called alone on a view inflated elsewhere. The five children
 * are looked up by ID in declaration order, and the first one not found stops the lookup and
 * becomes the ID named in the thrown NullPointerException.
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

import com.melritec.market.R;

public final class ItemViewStockDetailSubTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * vSeperate and vSeperateLast are typed as plain View, so a child of any view type with these
   * IDs satisfies the lookup.
   */
  @NonNull
  public final View vSeperate;

  @NonNull
  public final View vSeperateLast;

  private ItemViewStockDetailSubTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llContent, @NonNull TextView tvTitle,
      @NonNull View vSeperate, @NonNull View vSeperateLast) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
    this.vSeperate = vSeperate;
    this.vSeperateLast = vSeperateLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewStockDetailSubTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewStockDetailSubTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_stock_detail_sub_type, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewStockDetailSubTypeBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the layout lacks only v_seperate_last, the first four lookups succeed and id
    // ends as R.id.v_seperate_last, so the exception names that resource.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_seperate;
      View vSeperate = ViewBindings.findChildViewById(rootView, id);
      if (vSeperate == null) {
        break missingId;
      }

      id = R.id.v_seperate_last;
      View vSeperateLast = ViewBindings.findChildViewById(rootView, id);
      if (vSeperateLast == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null views.
      return new ItemViewStockDetailSubTypeBinding((LinearLayout) rootView, ivIcon, llContent,
          tvTitle, vSeperate, vSeperateLast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
