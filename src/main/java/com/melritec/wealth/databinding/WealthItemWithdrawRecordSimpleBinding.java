/*
 * Binds the status image and the description text of the withdraw_record_simple item layout. The
 * inflate overloads create the layout and pass its root to bind. bind finds both children by id
 * and builds the binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class WealthItemWithdrawRecordSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageStatus;

  /**
   * Takes the image before the text, matching the order in which bind finds them; fields are
   * assigned by name, so their declaration order does not matter.
   */
  private WealthItemWithdrawRecordSimpleBinding(@NonNull RelativeLayout root,
      @NonNull ImageView imageStatus, @NonNull TextView description) {
    this.root = root;
    this.imageStatus = imageStatus;
    this.description = description;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WealthItemWithdrawRecordSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthItemWithdrawRecordSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wealth_item_withdraw_record_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthItemWithdrawRecordSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image_status is checked first, so if both views are absent the exception names
      // image_status.
      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new WealthItemWithdrawRecordSimpleBinding((RelativeLayout) rootView, imageStatus,
          description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
