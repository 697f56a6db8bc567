/*
 * Binds the item_view_indicator_filter_item layout through view binding, without data binding. The
 * inflate methods inflate the layout detached, add it to the parent themselves when asked, and
 * then call bind. bind looks up the plus icon and the field text by id and throws
 * NullPointerException naming the first id it cannot find. The root FrameLayout is kept twice,
 * once as the private root and once as container.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class ItemViewIndicatorFilterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final AppCompatTextView fieldText;

  private ItemViewIndicatorFilterItemBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout container, @NonNull ImageView plusIcon,
      @NonNull AppCompatTextView fieldText) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.plusIcon = plusIcon;
    this.fieldText = fieldText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemViewIndicatorFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewIndicatorFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the returned root is always the
    // inflated view; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_indicator_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewIndicatorFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id of the view that was
    // not found.
    missingId: {
      // The root doubles as the container; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.iv_plus;
      // findChildViewById searches the root's descendants, not the root itself.
      ImageView plusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.tv_field;
      AppCompatTextView fieldText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fieldText == null) {
        break missingId;
      }

      return new ItemViewIndicatorFilterItemBinding((FrameLayout) rootView, container, plusIcon,
          fieldText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
