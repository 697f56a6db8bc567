package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

/**
 * View binding for the market_item_stock_filter_picker.xml layout, whose root is a
 * {@link LinearLayout}.
 */
public final class MarketItemStockFilterPickerBinding implements ViewBinding {

  /**
   * The root view of the {@link MarketItemStockFilterPickerBinding}.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * The view with ID recycler_view in the root view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view with ID tv_group_name in the root view.
   */
  @NonNull
  public final TextView tvGroupName;

  /**
   * Initializes a newly allocated MarketItemStockFilterPickerBinding object instance.
   *
   * @param root passed in reference to assign to the root field.
   * @param recyclerView passed in reference to assign to the recyclerView field.
   * @param tvGroupName passed in reference to assign to the tvGroupName field.
   */
  private MarketItemStockFilterPickerBinding(@NonNull LinearLayout root, @NonNull RecyclerView
      recyclerView, @NonNull TextView tvGroupName) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.tvGroupName = tvGroupName;
  }


  /**
   * Returns the root view of this binding.
   *
   * @return the root LinearLayout in this binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }


  /**
   * Binds to an already inflated market_item_stock_filter_picker.xml view hierarchy.
   *
   * @param rootView the root of the inflated layout.
   * @return an instance of the generated view binding object class.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static MarketItemStockFilterPickerBinding bind(@NonNull View rootView) {

      int id;
      // Views are looked up in order, recycler_view before tv_group_name, so the error names the
      // first one absent even if both are missing.
      missingId: {
          id = R.id.recycler_view;
          RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
          if (recyclerView != null)  {
              id = R.id.tv_group_name;
              TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
              if (tvGroupName != null)  {

                  // The cast assumes the root is a LinearLayout; a different root type fails with
                  // ClassCastException instead.
                  return new MarketItemStockFilterPickerBinding((LinearLayout) rootView,
                      recyclerView, tvGroupName);
                  }
              }
          }

      // Only reached by falling out of the block after a null lookup; id is the ID that failed.
      String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

  /**
   * Inflates a new view hierarchy with the provided {@code LayoutInflater}
   * without attaching it to a parent view.
   *
   * @param inflater - the layout inflater, used to inflate the view hierarchy.
   * @return an instance of the generated view binding object class.
   */
  @NonNull
  public static MarketItemStockFilterPickerBinding inflate(@NonNull LayoutInflater
      inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the resource file with the provided
   * {@code LayoutInflater}.
   *
   * @param inflater - the layout inflater, used to inflate the view hierarchy.
   * @param parent - the parent viewgroup for the inflated view.
   * @param attachToParent - determines whether to add the inflated view hierarchy to the
   *     parent.
   * @return an instance of the generated view binding object class.
   */
  @NonNull
  public static MarketItemStockFilterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false then adding manually keeps the parent's layout params while controlling
    // attachment here.
    View root = inflater.inflate(R.layout.market_item_stock_filter_picker, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException.
      parent.addView(root);
    }

    return bind(root);
  }

}
