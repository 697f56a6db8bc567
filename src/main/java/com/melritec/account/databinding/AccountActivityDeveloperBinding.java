/*
 * Binds the developer settings layout, whose top view is a NestedScrollView, to its one list item.
 * inflate creates the tree, optionally attaches it, and calls bind, which checks for that single
 * item and throws a NullPointerException naming its ID if it is absent.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountActivityDeveloperBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CommonListItemView itemWebSpeedUp;

  private AccountActivityDeveloperBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonListItemView itemWebSpeedUp) {
    this.rootView = rootView;
    this.itemWebSpeedUp = itemWebSpeedUp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.account_activity_developer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityDeveloperBinding bind(@NonNull View rootView) {
    // With only one required view, the check throws directly instead of using a labelled block.
    int id = R.id.item_web_speed_up;
    CommonListItemView itemWebSpeedUp = ViewBindings.findChildViewById(rootView, id);
    if (itemWebSpeedUp == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The top view is cast to NestedScrollView, so bind throws ClassCastException if the layout
    // root is another type.
    return new AccountActivityDeveloperBinding((NestedScrollView) rootView, itemWebSpeedUp);
  }
}
