/*
 * Wraps the color selection item layout, holding its LinearLayout root and the single child view
 * found by v_color. inflate builds the layout and passes it to bind, which looks up that child and
 * throws if it is absent.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class StockDetailDrawColorSelectItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The root view itself, stored again under this public name and type.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View colorView;

  private StockDetailDrawColorSelectItemViewBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container, @NonNull View colorView) {
    this.root = root;
    this.container = container;
    this.colorView = colorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StockDetailDrawColorSelectItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the item is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDetailDrawColorSelectItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.stock_detail_draw_color_select_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockDetailDrawColorSelectItemViewBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of another type fails with ClassCastException
    // before any missing-view check.
    LinearLayout container = (LinearLayout) rootView;

    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.v_color;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      return new StockDetailDrawColorSelectItemViewBinding((LinearLayout) rootView, container,
          colorView);
    }
    // id can only be v_color here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
