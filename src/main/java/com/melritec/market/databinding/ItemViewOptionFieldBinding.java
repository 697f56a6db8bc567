/*
 * Binds the item_view_option_field layout, whose root is its only view, a text view, so root and
 * fieldText hold the same object. The inflate methods inflate the view detached, add it to the
 * parent when asked and pass it to bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class ItemViewOptionFieldBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView root;

  @NonNull
  public final AppCompatTextView fieldText;

  private ItemViewOptionFieldBinding(@NonNull AppCompatTextView root,
      @NonNull AppCompatTextView fieldText) {
    this.root = root;
    this.fieldText = fieldText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemViewOptionFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewOptionFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_option_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewOptionFieldBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the field text; a root of any other type throws ClassCastException.
    AppCompatTextView fieldText = (AppCompatTextView) rootView;

    return new ItemViewOptionFieldBinding((AppCompatTextView) rootView, fieldText);
  }
}
