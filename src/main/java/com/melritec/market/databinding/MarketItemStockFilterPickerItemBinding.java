package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

/**
 * View binding for the market_item_stock_filter_picker_item.xml layout, whose root is a
 * {@link RelativeLayout}.
 */
public final class MarketItemStockFilterPickerItemBinding implements ViewBinding {

  /**
   * The root view of the {@link MarketItemStockFilterPickerItemBinding}.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * The view with ID iv_close in the root view.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The view with ID ll_content in the root view.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * The root view itself.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * The view with ID tv_index in the root view.
   */
  @NonNull
  public final TextView tvIndex;

  /**
   * The view with ID tv_name in the root view.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Initializes a newly allocated MarketItemStockFilterPickerItemBinding object instance.
   *
   * @param root passed in reference to assign to the root field.
   * @param ivClose passed in reference to assign to the ivClose field.
   * @param llContent passed in reference to assign to the llContent field.
   * @param container passed in reference to assign to the container field.
   * @param tvIndex passed in reference to assign to the tvIndex field.
   * @param tvName passed in reference to assign to the tvName field.
   */
  private MarketItemStockFilterPickerItemBinding(@NonNull RelativeLayout root, @NonNull
      ImageView ivClose, @NonNull LinearLayout llContent, @NonNull RelativeLayout container,
      @NonNull TextView tvIndex, @NonNull TextView tvName) {
    this.root = root;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.container = container;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }


  /**
   * Returns the root view of this binding.
   *
   * @return the root RelativeLayout in this binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }


  /**
   * Binds to an already inflated market_item_stock_filter_picker_item.xml view hierarchy.
   *
   * @param rootView the root of the inflated layout.
   * @return an instance of the generated view binding object class.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static MarketItemStockFilterPickerItemBinding bind(@NonNull View rootView) {

      int id;
      // Each lookup overwrites id before searching, so on failure id identifies exactly the view
      // that was missing.
      missingId: {
          id = R.id.iv_close;
          ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
          if (ivClose != null) {
              id = R.id.ll_content;
              LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
              if (llContent != null) {
                  // container is the root itself rather than a looked-up child, so it needs no ID
                  // check and is always present.
                  RelativeLayout container = (RelativeLayout) rootView;

                  id = R.id.tv_index;
                  TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
                  if (tvIndex != null) {
                      id = R.id.tv_name;
                      TextView tvName = ViewBindings.findChildViewById(rootView, id);
                      if (tvName != null) {

                          // root and container are the same object; the cast fails with
                          // ClassCastException if the root is not a RelativeLayout.
                          return new MarketItemStockFilterPickerItemBinding((RelativeLayout) rootView,
                          ivClose, llContent, container, tvIndex, tvName);
                      }
                  }
              }
          }
      }

      // Converts the numeric ID to its resource name for the message; getResourceName throws if
      // the ID is unknown to the resources.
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
  public static MarketItemStockFilterPickerItemBinding inflate(@NonNull LayoutInflater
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
  public static MarketItemStockFilterPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies layout params; attachment is decided below.
    View root = inflater.inflate(R.layout.market_item_stock_filter_picker_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }

    return bind(root);
  }

}
