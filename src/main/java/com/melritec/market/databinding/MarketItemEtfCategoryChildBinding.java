/*
 * Holds the root LinearLayout and the single name text view of one ETF category child row.
 * Inflating goes through bind, which looks up the name view by id and throws if it is absent. The
 * returned holder keeps those two references fixed for its lifetime.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketItemEtfCategoryChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView childName;

  private MarketItemEtfCategoryChildBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView childName) {
    this.rootView = rootView;
    this.childName = childName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemEtfCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemEtfCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the layout root itself comes back for bind. It is
    // added to parent afterwards only when asked.
    View root = inflater.inflate(R.layout.market_item_etf_category_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemEtfCategoryChildBinding bind(@NonNull View rootView) {
    // The required child is looked up; a missing id is reported below.
    int id;
    // If the name view is missing, control jumps past the return to the exception, with id set to
    // the id that was searched.
    missingId: {
      id = R.id.market_tv_item_child_name;
      AppCompatTextView childName = ViewBindings.findChildViewById(rootView, id);
      if (childName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must keep that root type.
      return new MarketItemEtfCategoryChildBinding((LinearLayout) rootView, childName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
