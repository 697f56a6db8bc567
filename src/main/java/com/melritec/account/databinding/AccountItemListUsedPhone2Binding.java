/*
 * Typed view binding for the account_item_list_used_phone2 layout. Its ConstraintLayout row holds
 * arrow and delete icons, two divider views, an end-image frame, a name container and three text
 * views. inflate builds the tree, and bind resolves all nine children by id in a fixed order. bind
 * stops at the first absent child and throws with its name, so it only returns a fully populated
 * binding.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

public final class AccountItemListUsedPhone2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Looked up under R.id.line.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineNowPhoneView;

  /**
   * Looked up under R.id.ll_end_image, so the field name differs from the id.
   */
  @NonNull
  public final FrameLayout endImageContainer;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNowPhone;

  private AccountItemListUsedPhone2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivDelete, @NonNull View lineView,
      @NonNull View lineNowPhoneView, @NonNull FrameLayout endImageContainer,
      @NonNull LinearLayout nameContainer, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvNowPhone) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivDelete = ivDelete;
    this.lineView = lineView;
    this.lineNowPhoneView = lineNowPhoneView;
    this.endImageContainer = endImageContainer;
    this.nameContainer = nameContainer;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNowPhone = tvNowPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemListUsedPhone2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemListUsedPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view afterwards gives the same result as
    // attaching, but the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.account_item_list_used_phone2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemListUsedPhone2Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always holds the id being sought when a break leaves the
    // block.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Resolved as a plain View, so a view of any type with this id satisfies the lookup.
      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.line_now_phone;
      View lineNowPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (lineNowPhoneView == null) {
        break missingId;
      }

      id = R.id.ll_end_image;
      FrameLayout endImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (endImageContainer == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last lookup: reaching the return means every earlier id was found.
      id = R.id.tv_now_phone;
      TextView tvNowPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPhone == null) {
        break missingId;
      }

      return new AccountItemListUsedPhone2Binding((ConstraintLayout) rootView, ivArrow, ivDelete,
          lineView, lineNowPhoneView, endImageContainer, nameContainer, tvInfo, tvName, tvNowPhone);
    }
    // For example, if iv_delete is absent, the block breaks with id set to R.id.iv_delete, and the
    // message ends with that resource's id/iv_delete name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
