/*
 * Binds the account_activity_permissions_setting layout: seven CommonListItemView rows with ids
 * item_0 to item_6 and a TextView tv_all, all under a LinearLayout root. inflate creates the tree
 * without attaching it, optionally adds it to the parent, then passes it to bind. bind resolves
 * every child by id and only then calls the private constructor. The numbered fields map one to
 * one onto the numbered ids, so permissionItem3 is the view with id item_3, and getRoot returns
 * the LinearLayout a caller puts on screen.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountActivityPermissionsSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonListItemView permissionItem0;

  @NonNull
  public final CommonListItemView permissionItem1;

  @NonNull
  public final CommonListItemView permissionItem2;

  @NonNull
  public final CommonListItemView permissionItem3;

  @NonNull
  public final CommonListItemView permissionItem4;

  @NonNull
  public final CommonListItemView permissionItem5;

  @NonNull
  public final CommonListItemView permissionItem6;

  @NonNull
  public final TextView allPermissionsText;

  private AccountActivityPermissionsSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonListItemView permissionItem0, @NonNull CommonListItemView permissionItem1,
      @NonNull CommonListItemView permissionItem2, @NonNull CommonListItemView permissionItem3,
      @NonNull CommonListItemView permissionItem4, @NonNull CommonListItemView permissionItem5,
      @NonNull CommonListItemView permissionItem6, @NonNull TextView allPermissionsText) {
    this.rootView = rootView;
    this.permissionItem0 = permissionItem0;
    this.permissionItem1 = permissionItem1;
    this.permissionItem2 = permissionItem2;
    this.permissionItem3 = permissionItem3;
    this.permissionItem4 = permissionItem4;
    this.permissionItem5 = permissionItem5;
    this.permissionItem6 = permissionItem6;
    this.allPermissionsText = allPermissionsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityPermissionsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so the root takes no layout params from a container
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityPermissionsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the returned view is the layout root; when
    // attachToParent is true it is added with addView afterwards.
    View root = inflater.inflate(R.layout.account_activity_permissions_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityPermissionsSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Each lookup writes its id to id before searching, so a break carries the id of the view that
    // was missing. Checks go from item_0 to item_6 and then tv_all; if item_4 and tv_all are both
    // absent, the message names item_4.
    missingId: {
      id = R.id.item_0;
      CommonListItemView permissionItem0 = ViewBindings.findChildViewById(rootView, id);
      if (permissionItem0 == null) {
        break missingId;
      }

      id = R.id.item_1;
      CommonListItemView permissionItem1 = ViewBindings.findChildViewById(rootView, id);
      if (permissionItem1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      CommonListItemView permissionItem2 = ViewBindings.findChildViewById(rootView, id);
      if (permissionItem2 == null) {
        break missingId;
      }

      id = R.id.item_3;
      CommonListItemView permissionItem3 = ViewBindings.findChildViewById(rootView, id);
      if (permissionItem3 == null) {
        break missingId;
      }

      id = R.id.item_4;
      CommonListItemView permissionItem4 = ViewBindings.findChildViewById(rootView, id);
      if (permissionItem4 == null) {
        break missingId;
      }

      id = R.id.item_5;
      CommonListItemView permissionItem5 = ViewBindings.findChildViewById(rootView, id);
      if (permissionItem5 == null) {
        break missingId;
      }

      id = R.id.item_6;
      CommonListItemView permissionItem6 = ViewBindings.findChildViewById(rootView, id);
      if (permissionItem6 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView allPermissionsText = ViewBindings.findChildViewById(rootView, id);
      if (allPermissionsText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what lets every field be
      // marked NonNull; the root cast throws ClassCastException for a root that is not a
      // LinearLayout.
      return new AccountActivityPermissionsSettingBinding((LinearLayout) rootView, permissionItem0,
          permissionItem1, permissionItem2, permissionItem3, permissionItem4, permissionItem5,
          permissionItem6, allPermissionsText);
    }
    // getResourceName gives the full resource name, with package and type, rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
