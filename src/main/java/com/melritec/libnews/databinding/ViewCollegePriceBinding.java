/*
 * Binds the view_college_price layout, which is inflated straight into a caller-supplied parent
 * rather than returned as a detached root. inflate requires that parent, adds the layout's content
 * to it, and binds against the parent itself. bind then finds llPrice, tvBuyToast and tvValue by
 * id and throws a NullPointerException naming the first missing one.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

public final class ViewCollegePriceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvBuyToast;

  @NonNull
  public final TextView tvValue;

  private ViewCollegePriceBinding(@NonNull View rootView, @NonNull LinearLayout llPrice,
      @NonNull TextView tvBuyToast, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llPrice = llPrice;
    this.tvBuyToast = tvBuyToast;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollegePriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", because the inflated content has nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the content lands inside it, and the parent
    // is what gets bound next.
    inflater.inflate(R.layout.view_college_price, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCollegePriceBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_toast;
      TextView tvBuyToast = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyToast == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView is the parent passed to inflate, or whatever view bind was given, so getRoot
      // returns that container and not a view created by this layout.
      return new ViewCollegePriceBinding(rootView, llPrice, tvBuyToast, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
