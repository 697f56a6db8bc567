/*
 * Binds the wealth_item_deposit_record layout, whose root is a SwipeItemLayout, exposing that root
 * and one child TextView found by the wealth_deposit_record_cancel ID. The inflate methods end in
 * bind, which casts the root and throws a NullPointerException naming the ID if the text view is
 * absent.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

import global.melritec.libpierui.widget.SwipeItemLayout;

/**
 * <p>
 * Exposes the interface to use view binding.
 *
 */
public final class WealthItemDepositRecordBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  /**
   * swipeLayout and the private root are the same object, so the root can be used through either
   * reference.
   */
  @NonNull
  public final SwipeItemLayout swipeLayout;

  @NonNull
  public final TextView cancelButton;

  private WealthItemDepositRecordBinding(@NonNull SwipeItemLayout rootView,
      @NonNull SwipeItemLayout swipeLayout, @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthItemDepositRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthItemDepositRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wealth_item_deposit_record, parent, false);
    // A true attachToParent needs a non-null parent, since the parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthItemDepositRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a SwipeItemLayout fails with ClassCastException here, before the child
      // lookup runs.
      SwipeItemLayout swipeLayout = (SwipeItemLayout) rootView;

      id = R.id.wealth_deposit_record_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The same root reference is passed twice, once for rootView and once for swipeLayout.
      return new WealthItemDepositRecordBinding(swipeLayout, swipeLayout, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
