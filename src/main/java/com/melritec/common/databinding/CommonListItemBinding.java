/*
 * Binds a list-row layout without a root view of its own: inflate attaches the layout's views to a
 * caller-supplied parent and then binds that parent, so getRoot returns the caller's ViewGroup.
 * bind finds nine child views by id, in the order the fields are declared, and throws with the
 * resource name of the first one it cannot find. Because every lookup must succeed before the
 * constructor runs, all public fields of a returned binding are non-null.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

public final class CommonListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout groupContentItem;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout listItemAccessoryView;

  @NonNull
  public final TextView listItemDetailTv;

  @NonNull
  public final AppCompatTextView listItemInfoTv;

  @NonNull
  public final AppCompatImageView listItemIv;

  @NonNull
  public final LinearLayout listItemTextContainer;

  @NonNull
  public final ImageView listItemTipsDot;

  @NonNull
  public final TextView listItemTv;

  private CommonListItemBinding(@NonNull View rootView, @NonNull RelativeLayout groupContentItem,
      @NonNull View line, @NonNull FrameLayout listItemAccessoryView,
      @NonNull TextView listItemDetailTv, @NonNull AppCompatTextView listItemInfoTv,
      @NonNull AppCompatImageView listItemIv, @NonNull LinearLayout listItemTextContainer,
      @NonNull ImageView listItemTipsDot, @NonNull TextView listItemTv) {
    this.rootView = rootView;
    this.groupContentItem = groupContentItem;
    this.line = line;
    this.listItemAccessoryView = listItemAccessoryView;
    this.listItemDetailTv = listItemDetailTv;
    this.listItemInfoTv = listItemInfoTv;
    this.listItemIv = listItemIv;
    this.listItemTextContainer = listItemTextContainer;
    this.listItemTipsDot = listItemTipsDot;
    this.listItemTv = listItemTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the parameter name, because this layout can only be
    // inflated into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is not used
    // because bind searches for the children under parent itself.
    inflater.inflate(R.layout.common_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup that returns null breaks out with id still holding that view's id. For example,
    // if group_content_item and line are found but list_item_accessoryView is not, the exception
    // names list_item_accessoryView and the later lookups never run.
    missingId: {
      id = R.id.group_content_item;
      RelativeLayout groupContentItem = ViewBindings.findChildViewById(rootView, id);
      if (groupContentItem == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_item_accessoryView;
      FrameLayout listItemAccessoryView = ViewBindings.findChildViewById(rootView, id);
      if (listItemAccessoryView == null) {
        break missingId;
      }

      id = R.id.list_item_detail_tv;
      TextView listItemDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemDetailTv == null) {
        break missingId;
      }

      id = R.id.list_item_info_tv;
      AppCompatTextView listItemInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemInfoTv == null) {
        break missingId;
      }

      id = R.id.list_item_iv;
      AppCompatImageView listItemIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemIv == null) {
        break missingId;
      }

      id = R.id.list_item_textContainer;
      LinearLayout listItemTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (listItemTextContainer == null) {
        break missingId;
      }

      id = R.id.list_item_tips_dot;
      ImageView listItemTipsDot = ViewBindings.findChildViewById(rootView, id);
      if (listItemTipsDot == null) {
        break missingId;
      }

      id = R.id.list_item_tv;
      TextView listItemTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemTv == null) {
        break missingId;
      }

      // No cast is needed here because the root is kept as a plain View rather than a specific
      // layout type.
      return new CommonListItemBinding(rootView, groupContentItem, line, listItemAccessoryView,
          listItemDetailTv, listItemInfoTv, listItemIv, listItemTextContainer, listItemTipsDot,
          listItemTv);
    }
    // Reached only through a break; the resource name makes the message readable in place of a raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
