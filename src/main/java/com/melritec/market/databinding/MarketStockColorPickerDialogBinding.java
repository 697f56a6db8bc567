/*
 * Binds the market_stock_color_picker_dialog layout, whose root is a ConstraintLayout. It exposes
 * a title and close button, a preview of the selected color with its label, and a RecyclerView of
 * colors under its own heading. The inflate overloads create the layout detached, optionally add
 * it to a parent and then call bind. bind also works on a root inflated elsewhere. It resolves all
 * seven children by ID and throws with the resource name of the first one it cannot find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketStockColorPickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView chosenText;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final TextView colorListTitle;

  @NonNull
  public final FrameLayout selectedColorLayout;

  @NonNull
  public final View selectedColorView;

  @NonNull
  public final TextView title;

  /**
   * The constructor parameters follow the field declaration order, not the alphabetical
   * resource-ID order that bind uses for its lookups.
   */
  private MarketStockColorPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView chosenText, @NonNull RecyclerView colorList,
      @NonNull TextView colorListTitle, @NonNull FrameLayout selectedColorLayout,
      @NonNull View selectedColorView, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.chosenText = chosenText;
    this.colorList = colorList;
    this.colorListTitle = colorListTitle;
    this.selectedColorLayout = selectedColorLayout;
    this.selectedColorView = selectedColorView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketStockColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketStockColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's ConstraintLayout; it is
    // attached to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.market_stock_color_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketStockColorPickerDialogBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first miss, report its resource name.
    int id;
    // Seven lookups run in the order fl_selected_color, iv_close, rv_color_list, tv_choosed,
    // tv_color_list, tv_title, v_selected_color. Each break keeps id on the view that failed. For
    // example, if only rv_color_list is absent, the exception names rv_color_list and no binding
    // is created.
    missingId: {
      id = R.id.fl_selected_color;
      FrameLayout selectedColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedColorLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rv_color_list;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.tv_choosed;
      TextView chosenText = ViewBindings.findChildViewById(rootView, id);
      if (chosenText == null) {
        break missingId;
      }

      id = R.id.tv_color_list;
      TextView colorListTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorListTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget type with this ID satisfies it; only its absence
      // triggers the throw.
      id = R.id.v_selected_color;
      View selectedColorView = ViewBindings.findChildViewById(rootView, id);
      if (selectedColorView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The arguments are reordered from the lookup
      // order to match the constructor parameters.
      return new MarketStockColorPickerDialogBinding((ConstraintLayout) rootView, closeButton,
          chosenText, colorList, colorListTitle, selectedColorLayout, selectedColorView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
