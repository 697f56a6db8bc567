/*
 * Binds a row of the external-account selection list: a ConstraintLayout root with a library
 * RoundImageView icon, an ImageView, and two text views. inflate creates the row and calls bind.
 * bind looks up the four children in order and either builds the binding or throws, naming the
 * first absent id. All fields are final and assigned once in the private constructor.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class CommonItemExternalAccountSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a RoundImageView in the layout; a plain ImageView under this id would fail the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivOperationRight;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvName;

  private CommonItemExternalAccountSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivIcon, @NonNull ImageView ivOperationRight,
      @NonNull TextView tvAccountName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivOperationRight = ivOperationRight;
    this.tvAccountName = tvAccountName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemExternalAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemExternalAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.common_item_external_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemExternalAccountSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    // The order is iv_icon, iv_operation_right, tv_account_name, tv_name. For example, if only the
    // two text views are missing, the loop stops at tv_account_name and that name is reported.
    missingId: {
      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_operation_right;
      ImageView ivOperationRight = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationRight == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new CommonItemExternalAccountSelectBinding((ConstraintLayout) rootView, ivIcon,
          ivOperationRight, tvAccountName, tvName);
    }
    // getResourceName turns the failed id into a package:type/entry string and throws
    // NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
